/*
 * Chat notice item of type OUT_PUSH_GUIDE_POPUP that stores an integer position given at
 * construction.
 */
package app.im.recommend;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

public final class OutPushGuidePopupTask extends ChatNoticeItem {
    private final int position;

    public OutPushGuidePopupTask(int i) {
        super(ChatNoticeType.OUT_PUSH_GUIDE_POPUP);
        this.position = i;
    }
}
