/*
 * Immutable pairing of a request with the media list it produced. It has value equality over both
 * parts and a mask-driven copy helper.
 */
package app.mediarequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import media.choose.MediaModel;

/** One answer of a media request: what was asked for and the media found, newest first. */
public final class MediaRequestData {
    private final MediaRequestParam requestParam;
    private final List<MediaModel> mediaModelList;

    public MediaRequestData(MediaRequestParam requestParam, List<MediaModel> mediaModelList) {
        // The list must not be null, which lets equals and hashCode call it directly. The request
        // may be null.
        Intrinsics.checkNotNullParameter(mediaModelList, "mediaModelList");
        this.requestParam = requestParam;
        this.mediaModelList = mediaModelList;
    }

    public MediaRequestParam getRequestParam() {
        return requestParam;
    }

    public List<MediaModel> getMediaModelList() {
        return mediaModelList;
    }

    /** Copy with defaults: mask bit 1 keeps the request, bit 2 keeps the list. */
    public static MediaRequestData copyWithDefaults$default(MediaRequestData data, MediaRequestParam requestParam,
            List<MediaModel> mediaModelList, int mask, Object marker) {
        // Each set mask bit keeps this object's value and ignores the one passed in. Mask 3 gives
        // a copy equal to data; mask 0 takes both arguments.
        return new MediaRequestData((mask & 1) != 0 ? data.requestParam : requestParam,
                (mask & 2) != 0 ? data.mediaModelList : mediaModelList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRequestData)) {
            return false;
        }
        MediaRequestData that = (MediaRequestData) other;
        // MediaRequestParam has no equals of its own, so requests match only when they are the
        // same object, or both null.
        return Intrinsics.areEqual(requestParam, that.requestParam) && mediaModelList.equals(that.mediaModelList);
    }

    @Override
    public int hashCode() {
        return (requestParam != null ? requestParam.hashCode() : 0) * 31 + mediaModelList.hashCode();
    }

    @Override
    public String toString() {
        return "MediaRequestData(requestParam=" + requestParam + ", mediaModelList=" + mediaModelList + ")";
    }
}
