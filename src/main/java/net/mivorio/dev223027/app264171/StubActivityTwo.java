/*
 * Final activity that adds nothing to AlternateBaseActivity's inherited behavior.
 */
package net.mivorio.dev223027.app264171;

public final class StubActivityTwo extends AlternateBaseActivity {
}
