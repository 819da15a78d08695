package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import app.im.notice.ChatNoticeType;

import rf2.o_2;

/**
 * Stickers suggested from typed text; all three strings must be non-null, though only triggerText
 * and querySessionId have getters.
 */
public final class TypingRecommendation extends StickerRecommendation {
    private final String triggerText;
    private final String processedText;
    private final String querySessionId;

    /**
     * j is the timestamp handed to StickerRecommendation.
     */
    public TypingRecommendation(String triggerText, String processedText, List<? extends CommonModelMarker> stickers, long j, String querySessionId) {
        super(stickers, j, ChatNoticeType.TYPING_RECOMMENDATION);
        o_2.i(triggerText, "triggerText");
        o_2.i(processedText, "processedText");
        o_2.i(stickers, "stickers");
        o_2.i(querySessionId, "querySessionId");
        this.triggerText = triggerText;
        this.processedText = processedText;
        this.querySessionId = querySessionId;
    }

    public final String getTriggerText() {
        return this.triggerText;
    }

    public final String getQuerySessionId() {
        return this.querySessionId;
    }
}
