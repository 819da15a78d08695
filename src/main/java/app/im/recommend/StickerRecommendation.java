/*
 * Base chat notice item for sticker suggestions, holding a sticker list and a timestamp under a
 * type chosen by the subclass or caller; ReplyStickerRecommendation and TypingRecommendation
 * extend it.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;

import java.util.List;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public class StickerRecommendation extends ChatNoticeItem {
    private final List<CommonModelMarker> stickers;
    private final long timestamp;

    public StickerRecommendation(List<? extends CommonModelMarker> stickers, long timestamp, ChatNoticeType templateId) {
        super(templateId);
        Intrinsics.checkNotNullParameter(stickers, "stickers");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // The list is stored as passed, not copied, so changes the caller later makes to it show
        // through getStickers.
        this.stickers = (List<CommonModelMarker>) stickers;
        this.timestamp = timestamp;
    }

    public final List<CommonModelMarker> getStickers() {
        return this.stickers;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
