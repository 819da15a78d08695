/*
 * Immutable holder of a media list, a long value and an optional photoSearchType, used as a state
 * object. The list is stored as given, not copied, and only the list is null-checked;
 * photoSearchType may be null. copy and copy$default build new instances, and equals, hashCode and
 * toString cover all three fields.
 */
package media.choose;

import com.bytedance.jedi.arch.State;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatHelper;

public final class MediaListState implements State {
    private final ArrayList<MediaModel> mediaList;
    private final long value;
    private final String photoSearchType;

    public MediaListState(ArrayList<MediaModel> mediaList, long j, String str) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        this.mediaList = mediaList;
        this.value = j;
        this.photoSearchType = str;
    }

    public MediaListState(ArrayList arrayList, long j, String str, int i, DefaultConstructorMarker marker) {
        // Bit 1 of i defaults the list to a new empty ArrayList and bit 4 defaults photoSearchType
        // to null; value is always taken as passed, so bit 2 has no effect here.
        this((i & 1) != 0 ? new ArrayList() : arrayList, j, (i & 4) != 0 ? null : str);
    }

    public final ArrayList<MediaModel> getMediaList() {
        return this.mediaList;
    }

    public final long getValue() {
        return this.value;
    }

    public static MediaListState copy$default(MediaListState mediaListState, ArrayList arrayList, long j, String str, int i, Object obj) {
        // Bits 1, 2 and 4 of i keep the list, value and photoSearchType from the source; mask 3,
        // for example, replaces only photoSearchType.
        if ((i & 1) != 0) {
            arrayList = mediaListState.mediaList;
        }
        if ((i & 2) != 0) {
            j = mediaListState.value;
        }
        if ((i & 4) != 0) {
            str = mediaListState.photoSearchType;
        }
        return mediaListState.copy(arrayList, j, str);
    }

    public final MediaListState copy(ArrayList<MediaModel> mediaList, long value, String photoSearchType) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        return new MediaListState(mediaList, value, photoSearchType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaListState)) {
            return false;
        }
        MediaListState mediaListState = (MediaListState) other;
        // The lists compare element by element, so MediaModel.equals, which matches on id, decides
        // whether two lists are equal.
        if (!Intrinsics.areEqual(this.mediaList, mediaListState.mediaList)) {
            return false;
        }
        if (this.value != mediaListState.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoSearchType, mediaListState.photoSearchType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int a = ((this.mediaList.hashCode() * 31) + CompatHelper.longToHash(this.value)) * 31;
        String str = this.photoSearchType;
        // A null photoSearchType contributes 0 to the hash.
        return a + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "MediaListState(mediaList=" + this.mediaList + ", value=" + this.value + ", photoSearchType=" + this.photoSearchType + ")";
    }
}
