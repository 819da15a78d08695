package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import app.im.notice.ChatNoticeType;

import rf2.o_2;

/**
 * Reply sticker suggestions, always typed REPLY_STICKER_RECOMMENDATION and tagged with the entry
 * method.
 */
public final class ReplyStickerRecommendation extends StickerRecommendation {
    private final String enterMethod;

    // Bit 4 in the mask replaces the timestamp with 0.
    public ReplyStickerRecommendation(String enterMethod, List<? extends CommonModelMarker> stickers, long j, int i, rf2.h_2 defaultConstructorMarker) {
        // Example: mask 4 gives timestamp 0; other bits leave j as passed.
        this(enterMethod, stickers, (i & 4) != 0 ? 0L : j);
    }

    public ReplyStickerRecommendation(String enterMethod, List<? extends CommonModelMarker> stickers, long j) {
        super(stickers, j, ChatNoticeType.REPLY_STICKER_RECOMMENDATION);
        o_2.i(enterMethod, "enterMethod");
        o_2.i(stickers, "stickers");
        this.enterMethod = enterMethod;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }
}
