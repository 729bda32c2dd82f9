/*
 * Listens on a SlidingPanel's closing animation and hides the panel when it ends.
 */
package net.mivorio.dev223027.app264171;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the panel once its closing slide ends.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    SlidingPanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE also stops the panel from taking layout space; the tests see GONE only after frames
        // have run.
        this.panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
