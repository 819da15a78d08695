/*
 * Immutable screen state for choosing media: one MediaListState plus three MediaRefreshData
 * snapshots for the all, photo and video lists. Callers never change an instance; they derive a
 * new one with copy or copy$default, which replace only the fields they are given. The
 * four-argument constructor rejects null in every field, and the mask constructor fills omitted
 * fields with defaults before calling it. equals and hashCode combine all four fields, so two
 * states match only when each part matches by its own equals.
 */
package media.choose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class ChooseMediaState implements AssemFragmentState {
    /**
     * Holds the loaded media list; the default one carries an empty list, value 0 and a null
     * photoSearchType.
     */
    private final MediaListState mediaListState;
    /**
     * Unless given, all three refresh fields point at the one shared instance from
     * MediaRefreshDataDefaults.
     */
    private final MediaRefreshData allMediaList;
    private final MediaRefreshData photoMediaList;
    private final MediaRefreshData videoMediaList;

    public ChooseMediaState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced by its default and the
        // passed nulls are ignored.
        this(null, null, null, null, 15, null);
    }

    public ChooseMediaState(MediaListState mediaListState, MediaRefreshData allMediaList, MediaRefreshData photoMediaList, MediaRefreshData videoMediaList) {
        Intrinsics.checkNotNullParameter(mediaListState, "mediaListState");
        Intrinsics.checkNotNullParameter(allMediaList, "allMediaList");
        Intrinsics.checkNotNullParameter(photoMediaList, "photoMediaList");
        Intrinsics.checkNotNullParameter(videoMediaList, "videoMediaList");
        this.mediaListState = mediaListState;
        this.allMediaList = allMediaList;
        this.photoMediaList = photoMediaList;
        this.videoMediaList = videoMediaList;
    }

    public ChooseMediaState(MediaListState mediaListState, MediaRefreshData allMediaList, MediaRefreshData photoMediaList, MediaRefreshData videoMediaList, int i, DefaultConstructorMarker marker) {
        // Each bit of i marks one argument as omitted: 1 mediaListState, 2 allMediaList, 4
        // photoMediaList, 8 videoMediaList. The default MediaListState is built with mask 5, which
        // defaults its list and photoSearchType while keeping the passed value 0.
        this((i & 1) != 0 ? new MediaListState(null, 0L, null, 5, null) : mediaListState,
                (i & 2) != 0 ? MediaRefreshDataDefaults.getDefaultRefreshData() : allMediaList,
                (i & 4) != 0 ? MediaRefreshDataDefaults.getDefaultRefreshData() : photoMediaList,
                (i & 8) != 0 ? MediaRefreshDataDefaults.getDefaultRefreshData() : videoMediaList);
    }

    public final MediaRefreshData getPhotoMediaList() {
        return this.photoMediaList;
    }

    public final MediaListState getMediaListState() {
        return this.mediaListState;
    }

    public static ChooseMediaState copy$default(ChooseMediaState chooseMediaState, MediaListState mediaListState, MediaRefreshData mediaRefreshData, MediaRefreshData mediaRefreshData2, MediaRefreshData mediaRefreshData3, int i, Object obj) {
        // Bits in i pick the fields kept from the source state; for example, mask 14 keeps the
        // three refresh lists and takes only the new mediaListState. The result still passes
        // through the null checks in copy.
        if ((i & 1) != 0) {
            mediaListState = chooseMediaState.mediaListState;
        }
        if ((i & 2) != 0) {
            mediaRefreshData = chooseMediaState.allMediaList;
        }
        if ((i & 4) != 0) {
            mediaRefreshData2 = chooseMediaState.photoMediaList;
        }
        if ((i & 8) != 0) {
            mediaRefreshData3 = chooseMediaState.videoMediaList;
        }
        return chooseMediaState.copy(mediaListState, mediaRefreshData, mediaRefreshData2, mediaRefreshData3);
    }

    public final ChooseMediaState copy(MediaListState mediaListState, MediaRefreshData mediaRefreshData, MediaRefreshData mediaRefreshData2, MediaRefreshData mediaRefreshData3) {
        Intrinsics.checkNotNullParameter(mediaListState, "mediaListState");
        Intrinsics.checkNotNullParameter(mediaRefreshData, "allMediaList");
        Intrinsics.checkNotNullParameter(mediaRefreshData2, "photoMediaList");
        Intrinsics.checkNotNullParameter(mediaRefreshData3, "videoMediaList");
        return new ChooseMediaState(mediaListState, mediaRefreshData, mediaRefreshData2, mediaRefreshData3);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseMediaState)) {
            return false;
        }
        ChooseMediaState chooseMediaState = (ChooseMediaState) other;
        if (!Intrinsics.areEqual(this.mediaListState, chooseMediaState.mediaListState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allMediaList, chooseMediaState.allMediaList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoMediaList, chooseMediaState.photoMediaList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoMediaList, chooseMediaState.videoMediaList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four fields with the multiplier 31 in declaration order, the same fields that
        // equals compares.
        return (((((this.mediaListState.hashCode() * 31) + this.allMediaList.hashCode()) * 31) + this.photoMediaList.hashCode()) * 31) + this.videoMediaList.hashCode();
    }

    public String toString() {
        return "ChooseMediaState(mediaListState=" + this.mediaListState + ", allMediaList=" + this.allMediaList + ", photoMediaList=" + this.photoMediaList + ", videoMediaList=" + this.videoMediaList + ")";
    }
}
