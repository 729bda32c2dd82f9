/*
 * Carries one int of SlidingPanel's view state across a save and restore, after the parent class's
 * state, in a parcel.
 */
package net.mivorio.dev223027.app264171;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state holding one int after the parent state.
 */
class SlidingPanelSavedState extends View.BaseSavedState {
	
	int savedValue;

	SlidingPanelSavedState(Parcel in) {
		super(in);
		// Must be read in the same order writeToParcel writes: parent state first, then the int.
		this.savedValue = in.readInt();
	}

	/**
	 * Android finds this field through reflection by its name, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<SlidingPanelSavedState> CREATOR = new SavedStateCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.savedValue);
	}
}
