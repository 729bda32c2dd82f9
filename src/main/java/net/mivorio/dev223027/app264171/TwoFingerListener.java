/*
 * Callback for two-finger moves; returning true makes the current move the new baseline.
 */
package net.mivorio.dev223027.app264171;

public interface TwoFingerListener {
    public abstract boolean onScale(TwoFingerGestureDetector twoFingerGestureDetector);
}
