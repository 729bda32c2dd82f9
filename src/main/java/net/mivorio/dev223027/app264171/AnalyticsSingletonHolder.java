package net.mivorio.dev223027.app264171;

/**
 * Holder class: instance is built once, on first access to it.
 */
final class AnalyticsSingletonHolder {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();
}
