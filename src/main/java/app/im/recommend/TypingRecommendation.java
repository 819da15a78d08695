/*
 * Sticker recommendation of type TYPING_RECOMMENDATION. It keeps the trigger text, its processed
 * form and a query session id alongside the sticker list and timestamp held by
 * StickerRecommendation.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class TypingRecommendation extends StickerRecommendation {
    private final String triggerText;
    private final String processedText;
    private final String querySessionId;

    public TypingRecommendation(String triggerText, String processedText, List<? extends CommonModelMarker> stickers, long j, String querySessionId) {
        super(stickers, j, ChatNoticeType.TYPING_RECOMMENDATION);
        // All four reference arguments are rejected when null; j is a primitive and goes straight
        // to the superclass.
        Intrinsics.checkNotNullParameter(triggerText, "triggerText");
        Intrinsics.checkNotNullParameter(processedText, "processedText");
        Intrinsics.checkNotNullParameter(stickers, "stickers");
        Intrinsics.checkNotNullParameter(querySessionId, "querySessionId");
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
