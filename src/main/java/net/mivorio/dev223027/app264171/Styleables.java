package net.mivorio.dev223027.app264171;

import net.mivorio.dev223027.app2641712015.R;

/**
 * Attribute sets read by the app's views.
 */
final class Styleables {
    /** Index 0: the panel's slide duration in milliseconds. */
    static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
