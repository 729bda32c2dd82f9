/*
 * Tracks a two-finger gesture and reports each move to a TwoFingerListener, measuring focus,
 * spans, pressures and elapsed time between a baseline event and the current one. onTouchEvent
 * drives the state: the second finger going down sets the baseline, each move refreshes the
 * measurements through updateState, and the baseline advances only when the listener returns true.
 * Both stored events are private copies that reset recycles.
 */
package net.mivorio.dev223027.app264171;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
	Context context;
	TwoFingerListener listener;
	
	float focusX;
	float focusY;
	float currentPressure;
	float previousPressure;
	private float currentSpan;
	float edgeSlop;
	/**
	 * The baseline event; copies are taken with obtain because the framework reuses the events it
	 * passes in.
	 */
	MotionEvent previousEvent;	
	private MotionEvent currentEvent;
	float pressureDelta;
	float xDelta;
	float yDelta;
	long timeDelta;
	private float previousSpanX;
	private float previousSpanY;
	private float currentSpanX;
	private float currentSpanY;
	private float previousSpan;
	boolean inProgress;
	boolean handled;

	public TwoFingerGestureDetector(Context context, TwoFingerListener listener) {
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		edgeSlop = configuration.getScaledEdgeSlop();
	}
	
	/**
	 * A second finger starts the gesture; each two-finger move reports to the listener, and the
	 * move becomes the previous event once the listener has handled it. Any finger up ends it.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			reset();
			this.previousEvent = MotionEvent.obtain(event);
			this.inProgress = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// Both events need two pointers for getX(1); the baseline set at ACTION_POINTER_DOWN
			// already has at least two.
			if (this.inProgress && event.getPointerCount() > 1) {
				updateState(event);
				this.handled = this.listener.onScale(this);
				// If the listener returns false, the baseline stays put, so the next spans are
				// measured from the older event.
				if (this.handled) {
					this.previousEvent.recycle();
					this.previousEvent = MotionEvent.obtain(event);
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		// Lifting any finger ends the gesture, even when more than two were down.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			reset();
			break;
		}
		return this.inProgress;
	}

	final void reset() {

	    if (this.previousEvent != null) {
	        this.previousEvent.recycle();
	        this.previousEvent = null;
	    }
	    if (this.currentEvent != null) {
	        this.currentEvent.recycle();
	        currentEvent = null;
	    }
	    this.handled = false;
	    this.inProgress = false;
	}

	public final float getCurrentSpan() {
        // -1 marks a span not yet computed since the last updateState. For example, spans of 300
        // and 400 give sqrt(90000 + 160000) = 500.
        if (this.currentSpan == -1.0f) {
            this.currentSpan = (float) Math.sqrt(currentSpanX * currentSpanX + currentSpanY * currentSpanY);
        }
        
        return this.currentSpan;
	}

	public final float getPreviousSpan() {
        if (this.previousSpan == -1.0f) {
            this.previousSpan = (float) Math.sqrt(previousSpanX * previousSpanX + previousSpanY * previousSpanY);
        }
                
        return this.previousSpan;		
	}

    static float getXDiff(MotionEvent event) {
        return event.getX() - event.getRawX() + event.getX(1);
    }

    static float getYDiff(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }

	final void updateState(MotionEvent event) {
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
        }
        this.currentEvent = MotionEvent.obtain(event);
        this.previousSpan = -1.0f;
        this.currentSpan = -1.0f;
        this.pressureDelta = -1.0f;
        MotionEvent prev = this.previousEvent;
        float pX0 = prev.getX(0);
        float pY0 = prev.getY(0);
        float pX1 = prev.getX(1);
        float pY1 = prev.getY(1);
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        float spanX = x1 - x0;
        float spanY = y1 - y0;
        this.previousSpanX = pX1 - pX0;
        this.previousSpanY = pY1 - pY0;
        this.currentSpanX = spanX;
        this.currentSpanY = spanY;
        // The focus is the midpoint of the first two pointers: (100, 200) and (400, 600) give
        // spans of 300 and 400 and a focus of (250, 400).
        this.focusX = (0.5f * spanX) + x0;
        this.focusY = (0.5f * spanY) + y0;
        // Milliseconds between the baseline event and this move.
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        // Only the first two pointers' pressures are summed; any further pointers are ignored.
        this.currentPressure = event.getPressure(0) + event.getPressure(1);
        this.previousPressure = prev.getPressure(0) + prev.getPressure(1);
    }
}
