/*
 * Mutable selection holder: a search keyword plus one list of selected models and one of pending
 * models. The getters return the live lists, so callers add and remove items directly, and
 * getTotalCount counts both lists together.
 */
package media.choose;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSelection {
    private String keyword = "";
    private final List<MediaModel> selectedMediaList;
    private final List<MediaModel> pendingMediaList;

    public MediaSelection() {
        List<MediaModel> arrayList = new ArrayList();
        this.selectedMediaList = arrayList;
        List<MediaModel> arrayList2 = new ArrayList();
        this.pendingMediaList = arrayList2;
    }

    public final int getTotalCount() {
        return this.selectedMediaList.size() + this.pendingMediaList.size();
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final void setKeyword(String str) {
        // Null is rejected; the keyword starts as an empty string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.keyword = str;
    }

    public final List<MediaModel> getSelectedMediaList() {
        return this.selectedMediaList;
    }

    public final List<MediaModel> getPendingMediaList() {
        return this.pendingMediaList;
    }
}
