package net.mivorio.dev223027.app264171;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mojang.minecrsddaftpe.asdDeEWgs.R;

/**
 * Panel that slides up from the bottom of a RelativeLayout parent when opened and slides down when
 * closed. isOpen tracks the requested state, not the state of any running animation.
 */
public class SlidingPanel extends LinearLayout {
	
    private int animationDuration = 300;
	
	private boolean isOpen = false; // Current status of the panel
		
	private Animation slideAnimation = null; // Animation for a closing panel

    Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
 
        // Load values from xml
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
        // The duration is in milliseconds; 300 is used when the attribute is absent.
        animationDuration = attributes.getInt(R.styleable.SlidingPanel_duration, 300);
        // TypedArray instances are pooled and must be recycled once read.
        attributes.recycle();
 
		slideAnimation = AnimationUtils.loadAnimation(context, R.anim.panel_close);
    }
 	
    /**
     * Does nothing when bVisible already matches isOpen, so repeated calls with the same state are
     * ignored.
     */
    public final void slide(boolean bVisible, boolean bAnimate) {
        // If display mode is changing from current state
        if (bVisible != isOpen) {
        	
        	Rect rect = new Rect();
        	// False when no part of the view is on screen; a closing panel that cannot be seen is
        	// hidden without animating.
        	boolean vis = getLocalVisibleRect(rect);
 
            TranslateAnimation anim = null; // The animation between states
            AnimationSet set = new AnimationSet(true); // The animation set

        	// Set before any animation starts, so a call made during the slide is compared against
        	// the new state.
        	isOpen = bVisible;

            // Changing to Open view
        	if (isOpen)	{
            	// The bottom-alignment rule only takes effect when the parent is a RelativeLayout.
            	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            			LayoutParams.MATCH_PARENT,
            			LayoutParams.WRAP_CONTENT);

            	// Show the panel and start the animation at the bottom
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                setLayoutParams(params);
                setVisibility(View.VISIBLE);
                if (bAnimate) {
                    // Starts one panel height below the final position; if the view has not been
                    // laid out yet, getHeight() is 0 and nothing visibly moves.
                    anim = new TranslateAnimation(0.0f, 0.0f, getHeight(), 0.0f);
                }        		
        	} // End changing to open view
        	else {
        		// Changing to a closed view

                // If not animating or not visible, just hide it
                if (!bAnimate || !vis) {
                    // Hidden at once with no listener call.
                    setVisibility(View.GONE);
                }
                else if (bAnimate && vis) {
                    // Otherwise, animate it closed
                    anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, getHeight());
            		
                    // Attach the panel's animation listener
                    // The view stays VISIBLE during the closing slide; only this listener is told
                    // when it ends.
                    anim.setAnimationListener(animationListener);

                    // Add the closing animation
                    set.addAnimation(slideAnimation);
                }
			}
 
            // If animating, start the animation and set interpolation, duration, etc
            if (bAnimate && anim != null) {
                set.addAnimation(anim);
                // Applies to every child of the set, overriding any duration the children carry.
                set.setDuration(animationDuration);
                // A factor of 1.0 gives a quadratic ease-in.
                Interpolator interp = new AccelerateInterpolator(1.0f);
                set.setInterpolator(interp);
                startAnimation(set);
            }
        }
    }
} // End Slide Panel class
