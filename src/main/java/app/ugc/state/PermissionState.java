/*
 * Immutable permission state: a show flag plus five event wrappers, four carrying Unit and one,
 * onPermissionDenny, carrying Boolean. onPermissionReady has no getter here; it takes part in
 * equals, hashCode, toString and copy$default. All wrappers may be null and default to null, and
 * copy$default keeps the current value of each field whose mask bit is set.
 */
package app.ugc.state;

import kotlin.Unit;
import assem.vm.EventWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class PermissionState implements AssemFragmentState {
    private final boolean show;
    private final EventWrapper<Unit> onPermissionGranted;
    private final EventWrapper<Unit> onPermissionReady;
    private final EventWrapper<Unit> onPermissionShow;
    private final EventWrapper<Boolean> onPermissionDenny;
    private final EventWrapper<Unit> onAlbumGranted;
    public boolean getShow() {
        return this.show;
    }
    public EventWrapper<Unit> getOnPermissionGranted() {
        return this.onPermissionGranted;
    }
    public EventWrapper<Unit> getOnPermissionShow() {
        return this.onPermissionShow;
    }
    public EventWrapper<Boolean> getOnPermissionDenny() {
        return this.onPermissionDenny;
    }
    public EventWrapper<Unit> getOnAlbumGranted() {
        return this.onAlbumGranted;
    }
    public PermissionState(boolean show, EventWrapper<Unit> onPermissionGranted, EventWrapper<Unit> onPermissionReady, EventWrapper<Unit> onPermissionShow, EventWrapper<Boolean> onPermissionDenny, EventWrapper<Unit> onAlbumGranted) {
        this.show = show;
        this.onPermissionGranted = onPermissionGranted;
        this.onPermissionReady = onPermissionReady;
        this.onPermissionShow = onPermissionShow;
        this.onPermissionDenny = onPermissionDenny;
        this.onAlbumGranted = onAlbumGranted;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public PermissionState(boolean show, EventWrapper onPermissionGranted, EventWrapper onPermissionReady, EventWrapper onPermissionShow, EventWrapper onPermissionDenny, EventWrapper onAlbumGranted, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults show to false, and bits 2, 4, 8, 0x10 and 0x20 default the five wrappers,
        // in declaration order, to null. The last test is written the other way round but gives
        // the same result.
        this((mask & 1) != 0 ? false : show, (mask & 2) != 0 ? null : onPermissionGranted, (mask & 4) != 0 ? null : onPermissionReady,
                (mask & 8) != 0 ? null : onPermissionShow, (mask & 0x10) != 0 ? null : onPermissionDenny, (mask & 0x20) == 0 ? onAlbumGranted : null);
    }
    public PermissionState() {
        // Mask 63 sets all six bits, so every field takes its default: show false and all wrappers
        // null.
        this(false, (EventWrapper)null, (EventWrapper)null, (EventWrapper)null, (EventWrapper)null, (EventWrapper)null, 63, (DefaultConstructorMarker)null);
    }

    /**
     * The marker is unused. E.g. mask 62 (0x3E) keeps all five wrappers and takes only the passed
     * show flag; mask 0 uses every argument.
     */
    public static PermissionState copy$default(PermissionState state, boolean show, EventWrapper onPermissionGranted, EventWrapper onPermissionReady, EventWrapper onPermissionShow, EventWrapper onPermissionDenny, EventWrapper onAlbumGranted, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.show : show, (mask & 2) != 0 ? state.onPermissionGranted : onPermissionGranted,
                (mask & 4) != 0 ? state.onPermissionReady : onPermissionReady, (mask & 8) != 0 ? state.onPermissionShow : onPermissionShow,
                (mask & 0x10) != 0 ? state.onPermissionDenny : onPermissionDenny, (mask & 0x20) != 0 ? state.onAlbumGranted : onAlbumGranted);
    }
    /**
     * Fields are compared in declaration order and comparison stops at the first difference; null
     * wrappers equal only other nulls.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermissionState)) {
            return false;
        } else {
            PermissionState otherState = (PermissionState)other;
            if (this.show != otherState.show) {
                return false;
            } else if (!Intrinsics.areEqual(this.onPermissionGranted, otherState.onPermissionGranted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onPermissionReady, otherState.onPermissionReady)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onPermissionShow, otherState.onPermissionShow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onPermissionDenny, otherState.onPermissionDenny)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onAlbumGranted, otherState.onAlbumGranted);
            }
        }
    }

    public PermissionState copy(boolean show, EventWrapper<Unit> onPermissionGranted, EventWrapper<Unit> onPermissionReady, EventWrapper<Unit> onPermissionShow, EventWrapper<Boolean> onPermissionDenny, EventWrapper<Unit> onAlbumGranted) {
        return new PermissionState(show, onPermissionGranted, onPermissionReady, onPermissionShow, onPermissionDenny, onAlbumGranted);
    }

    public int hashCode() {
        // Each null wrapper contributes 0. E.g. show true with all wrappers null gives 31 to the
        // fifth power, 28629151; show false with all null gives 0.
        int result = show ? 1 : 0;
        result = result* 31;
        int fieldHash = this.onPermissionGranted == null ? 0 : this.onPermissionGranted.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.onPermissionReady == null ? 0 : this.onPermissionReady.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.onPermissionShow == null ? 0 : this.onPermissionShow.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.onPermissionDenny == null ? 0 : this.onPermissionDenny.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.onAlbumGranted == null ? 0 : this.onAlbumGranted.hashCode();
        return result + fieldHash;
    }

    public String toString() {
        return "UgcPermissionState(show=" + this.show + ", onPermissionGranted=" + this.onPermissionGranted + ", onPermissionReady=" + this.onPermissionReady + ", onPermissionShow=" + this.onPermissionShow + ", onPermissionDenny=" + this.onPermissionDenny + ", onAlbumGranted=" + this.onAlbumGranted + ")";
    }
}
