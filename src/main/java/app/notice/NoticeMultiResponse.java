/*
 * Wraps the list of NoticeItems pages kept under the notice_lists key, on top of BaseResponse.
 * equals and hashCode look only at noticeLists, so inherited BaseResponse state plays no part in
 * either.
 */
package app.notice;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import java.util.List;

public final class NoticeMultiResponse extends BaseResponse {
    @com.google.gson.annotations.SerializedName("notice_lists")
    private List<NoticeItems> noticeLists;

    public final List<NoticeItems> getNoticeLists() {
        return this.noticeLists;
    }

    public NoticeMultiResponse(List<NoticeItems> list) {
        this.noticeLists = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeMultiResponse)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.noticeLists, ((NoticeMultiResponse) obj).noticeLists)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<NoticeItems> list = this.noticeLists;
        // A null list hashes to 0 and an empty list to 1 under the List hashCode contract; equals
        // also treats null and an empty list as different.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "NoticeMultiResponse(notices=" + this.noticeLists + ")";
    }
}
