/*
 * Immutable UI state holding one wrapped media request for the first photo. It offers value
 * equality over that wrapper, a copy that replaces it, and a no-arg constructor that leaves it
 * null.
 */
package app.ugc.state;

import app.mediarequest.MediaRequestData;
import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumButtonState implements AssemFragmentState {
    private final EventWrapper<MediaRequestData> firstPhotoLiveData;

    public AlbumButtonState(EventWrapper<MediaRequestData> firstPhotoLiveData) {
        this.firstPhotoLiveData = firstPhotoLiveData;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public AlbumButtonState(EventWrapper firstPhotoLiveData, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the argument with null.
        this((mask & 1) != 0 ? null : firstPhotoLiveData);
    }
    public EventWrapper<MediaRequestData> getFirstPhotoLiveData() {
        return this.firstPhotoLiveData;
    }
    public AlbumButtonState() {
        // Mask 1 selects the default, so the no-arg instance holds a null wrapper.
        this((EventWrapper)null, 1, (DefaultConstructorMarker)null);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlbumButtonState)) {
            return false;
        } else {
            AlbumButtonState otherState = (AlbumButtonState)other;
            // Intrinsics.areEqual treats two nulls as equal, so two default instances compare
            // equal.
            return Intrinsics.areEqual(this.firstPhotoLiveData, otherState.firstPhotoLiveData);
        }
    }

    public AlbumButtonState copy(EventWrapper<MediaRequestData> firstPhotoLiveData) {
        return new AlbumButtonState(firstPhotoLiveData);
    }

    public int hashCode() {
        EventWrapper liveData = this.firstPhotoLiveData;
        // A null wrapper hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals.
        return liveData == null ? 0 : liveData.hashCode();
    }

    public String toString() {
        return "UgcAlbumButtonState(firstPhotoLiveData=" + this.firstPhotoLiveData + ")";
    }
}
