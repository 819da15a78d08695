/*
 * Response body carrying a Giphy list read from the giphy_list JSON field, on top of BaseResponse.
 * Equality, hash and text form use only that list, not any inherited fields.
 */
package app.sticker.preshown;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyRecommendationResponse extends BaseResponse {
    @com.google.gson.annotations.SerializedName("giphy_list")
    private final List<IMGiphyInfo> giphyList;

    public GiphyRecommendationResponse() {
        // Mask 1 marks the list as omitted, so the no-argument constructor starts with an empty
        // list instead of null.
        this(null, 1, null);
    }

    public GiphyRecommendationResponse(List<IMGiphyInfo> list) {
        // Passing null here throws at once; callers wanting an empty response use the no-argument
        // constructor.
        Intrinsics.checkNotNullParameter(list, "giphyList");
        this.giphyList = list;
    }

    public /* synthetic */ GiphyRecommendationResponse(List list, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<IMGiphyInfo> getGiphyList() {
        return this.giphyList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GiphyRecommendationResponse) && Intrinsics.areEqual(this.giphyList, ((GiphyRecommendationResponse) obj).giphyList);
    }

    public int hashCode() {
        return this.giphyList.hashCode();
    }

    public String toString() {
        return "GetGiphyRecommendationResponse(giphyList=" + this.giphyList + ')';
    }
}
