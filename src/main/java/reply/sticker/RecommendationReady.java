/*
 * Recommendation state that holds the stickers to offer and the enter method string, with value
 * equality over both fields.
 */
package reply.sticker;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationReady extends RecommendationState {
    private final String enterMethod;
    private final List<CommonModelMarker> stickerList;

    /**
     * Stores the caller's list itself, widened by an unchecked cast. Later changes to that list
     * show through getStickerList and also change equals and hashCode.
     */
    public RecommendationReady(String enterMethod, List<? extends CommonModelMarker> stickerList) {
        super(null);
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(stickerList, "stickerList");
        this.enterMethod = enterMethod;
        this.stickerList = (List<CommonModelMarker>) stickerList;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final List<CommonModelMarker> getStickerList() {
        return this.stickerList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationReady)) {
            return false;
        }
        RecommendationReady recommendationReady = (RecommendationReady) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare element by element when they follow the List contract.
        if (!Intrinsics.areEqual(this.enterMethod, recommendationReady.enterMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerList, recommendationReady.stickerList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * enterMethod + stickerList, which covers the same fields that
        // equals compares.
        return (this.enterMethod.hashCode() * 31) + this.stickerList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecommendationReady(enterMethod=");
        sb.append(this.enterMethod);
        sb.append(", stickerList=");
        sb.append(this.stickerList);
        sb.append(')');
        return sb.toString();
    }
}
