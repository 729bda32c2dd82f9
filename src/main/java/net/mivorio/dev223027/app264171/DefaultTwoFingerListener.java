/*
 * Accepts every move, so spans are measured between consecutive two-finger moves.
 */
package net.mivorio.dev223027.app264171;

public class DefaultTwoFingerListener implements TwoFingerListener {

	@Override
	public boolean onScale(TwoFingerGestureDetector detector) {
        return true;
	}
}
