/*
 * Chat notice item of type OUT_PUSH_GUIDE_BOTTOM that carries only an integer position, readable
 * through getPosition.
 */
package app.im.recommend;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

public final class OutPushGuideBottomTask extends ChatNoticeItem {
    private final int position;

    public OutPushGuideBottomTask(int i) {
        super(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM);
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
