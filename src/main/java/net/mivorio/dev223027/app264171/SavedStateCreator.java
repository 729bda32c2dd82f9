/*
 * Rebuilds SlidingPanelSavedState from a parcel, and is the CREATOR that the saved state class
 * exposes.
 */
package net.mivorio.dev223027.app264171;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanelSavedState from a Parcel.
 */
final class SavedStateCreator implements Parcelable.Creator<SlidingPanelSavedState> {
    @Override
    public final SlidingPanelSavedState createFromParcel(Parcel in) {
        return new SlidingPanelSavedState(in);
    }

    @Override
    public final SlidingPanelSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Creator contract asks.
        return new SlidingPanelSavedState[size];
    }
}
