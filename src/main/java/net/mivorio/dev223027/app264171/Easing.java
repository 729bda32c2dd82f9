package net.mivorio.dev223027.app264171;

public final class Easing {
    /**
     * Easing equation function for a cubic (t^3) easing out, starting from zero:
     * decelerating from zero velocity.
     *
     * @param time     Current time.
     * @param change   Change in value.
     * @param duration Duration of animation.
     * @return The eased value.
     */
    public static float easeOutCubic(float time, float change, float duration) {
        // Normalised time minus one; duration 0 yields NaN or infinity.
        float deltaValue = time / duration - 1.0f;
        // Start value is fixed at 0. Example: time = duration/2 gives d = -0.5, so (1 - 0.125) *
        // change = 0.875 * change.
        return ((deltaValue * (deltaValue * deltaValue)) + 1.0f) * change + 0.0f;
    }
}
