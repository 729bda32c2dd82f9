package net.mivorio.dev223027.app264171;

/**
 * Private constructor plus a package byte constructor, so only the holder creates it.
 */
public final class AnalyticsSingleton {
    private AnalyticsSingleton() {
    }

    AnalyticsSingleton(byte b) {
        this();
    }
}
