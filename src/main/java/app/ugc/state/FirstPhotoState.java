/*
 * Immutable state pairing a wrapped media request for the first photo with a loaded flag. It
 * provides value equality, a copy, and copyWithDefaults$default, which keeps the current value of
 * each field whose mask bit is set. The no-arg constructor gives a null wrapper and loaded false.
 */
package app.ugc.state;

import app.mediarequest.MediaRequestData;
import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FirstPhotoState implements AssemFragmentState {
    private final EventWrapper<MediaRequestData> data;
    private final boolean loaded;

    public EventWrapper<MediaRequestData> getData() {
        return this.data;
    }
    public boolean getLoaded() {
        return this.loaded;
    }

    public FirstPhotoState(EventWrapper<MediaRequestData> data, boolean loaded) {
        this.data = data;
        this.loaded = loaded;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public FirstPhotoState(EventWrapper data, boolean loaded, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces data to null and bit 2 forces loaded to false.
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? false : loaded);
    }
    public FirstPhotoState() {
        // Mask 3 defaults both fields.
        this((EventWrapper)null, false, 3, (DefaultConstructorMarker)null);
    }

    /**
     * The marker is unused. E.g. mask 1 with loaded true keeps the existing data and sets only
     * loaded, giving copy(state.data, true).
     */
    public static FirstPhotoState copyWithDefaults$default(FirstPhotoState state, EventWrapper data, boolean loaded, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.data : data, (mask & 2) != 0 ? state.loaded : loaded);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirstPhotoState)) {
            return false;
        } else {
            FirstPhotoState otherState = (FirstPhotoState)other;
            // Intrinsics.areEqual treats two null wrappers as equal.
            if (!Intrinsics.areEqual(this.data, otherState.data)) {
                return false;
            } else {
                return this.loaded == otherState.loaded;
            }
        }
    }

    public FirstPhotoState copy(EventWrapper<MediaRequestData> data, boolean loaded) {
        return new FirstPhotoState(data, loaded);
    }
    public int hashCode() {
        // A null wrapper contributes 0. E.g. data null and loaded true give 0*31+1 = 1.
        int result = this.data == null ? 0 : this.data.hashCode();
        result *= 31;
       int loadedHash = this.loaded ? 1 : 0;
        return result + loadedHash;
    }
    public String toString() {
        return "UgcFirstPhotoState(data=" + this.data + ", loaded=" + this.loaded + ")";
    }
}
