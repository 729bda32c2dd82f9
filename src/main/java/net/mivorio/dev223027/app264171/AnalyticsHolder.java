/*
 * Holds the single Analytics instance, built when this holder class is first used.
 */
package net.mivorio.dev223027.app264171;

final class AnalyticsHolder {
    public static final Analytics instance = new Analytics();
}
