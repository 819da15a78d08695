/*
 * Sticker recommendation of type REPLY_STICKER_RECOMMENDATION that adds an enterMethod string to
 * the sticker list and timestamp kept by StickerRecommendation.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyStickerRecommendation extends StickerRecommendation {
    private final String enterMethod;

    // Bit 4 in the mask replaces the timestamp with 0.
    public ReplyStickerRecommendation(String enterMethod, List<? extends CommonModelMarker> stickers, long j, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Other mask bits are not examined, so enterMethod and stickers always pass through; a
        // mask of 4 or 5 gives timestamp 0, while a mask of 0 keeps j.
        this(enterMethod, stickers, (i & 4) != 0 ? 0L : j);
    }

    public ReplyStickerRecommendation(String enterMethod, List<? extends CommonModelMarker> stickers, long j) {
        super(stickers, j, ChatNoticeType.REPLY_STICKER_RECOMMENDATION);
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(stickers, "stickers");
        this.enterMethod = enterMethod;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }
}
