package net.mivorio.dev223027.app264171;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanelSavedState from a Parcel.
 */
final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new SlidingPanelSavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanelSavedState[size];
    }
}
