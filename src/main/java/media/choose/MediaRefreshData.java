/*
 * Immutable pair of a media list and an allRefresh flag. The default, an empty list with
 * allRefresh true, comes from the mask constructor. equals demands the exact class, the same flag
 * and the very same item objects in the same order, while hashCode uses the list's element-wise
 * hash, which stays consistent because identical items always hash alike.
 */
package media.choose;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatHelper;

public final class MediaRefreshData {
    private final boolean allRefresh;
    private final List<MediaModel> mediaModelList;

    public MediaRefreshData() {
        // Mask 3 sets both bits, so the passed false is ignored and allRefresh ends up true, with
        // a new empty list.
        this(null, false, 3, null);
    }

    public MediaRefreshData(List<MediaModel> mediaModelList, boolean z) {
        Intrinsics.checkNotNullParameter(mediaModelList, "mediaModelList");
        this.mediaModelList = mediaModelList;
        this.allRefresh = z;
    }

    public MediaRefreshData(List list, boolean z, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? true : z);
    }

    public final List<MediaModel> getMediaModelList() {
        return this.mediaModelList;
    }

    public final boolean getAllRefresh() {
        return this.allRefresh;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check turns a null argument into false.
        if (!Intrinsics.areEqual(MediaRefreshData.class, obj != null ? obj.getClass() : null) || !(obj instanceof MediaRefreshData)) {
            return false;
        }
        MediaRefreshData mediaRefreshData = (MediaRefreshData) obj;
        if (this.allRefresh != mediaRefreshData.allRefresh) {
            return false;
        }
        // Lists of different sizes fail here, which also keeps get(i) below within range.
        if (this.mediaModelList.size() != mediaRefreshData.mediaModelList.size()) {
            return false;
        }
        // Items are compared by identity, not by equals().
        int i = 0;
        for (MediaModel mediaModel : this.mediaModelList) {
            int i2 = i + 1;
            if (mediaRefreshData.mediaModelList.get(i) != mediaModel) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Element hashes come from MediaModel.hashCode.
        return (this.mediaModelList.hashCode() * 31) + CompatHelper.booleanToHash(this.allRefresh);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MediaRefreshData(mediaModelList=" + this.mediaModelList + ", allRefresh=" + this.allRefresh + ")";
    }
}
