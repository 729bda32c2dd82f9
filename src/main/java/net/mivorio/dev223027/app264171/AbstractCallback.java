package net.mivorio.dev223027.app264171;

/**
 * Empty abstract base; it declares no members.
 */
public abstract class AbstractCallback {
}
