package net.mivorio.dev223027.app264171;

/**
 * Created only by AnalyticsSingletonHolder.
 */
public final class AnalyticsSingleton {
    AnalyticsSingleton() {
    }
}
