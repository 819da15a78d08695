/*
 * Chat notice item of type PERMISSION_MESSAGE that wraps system message content with an optional
 * text and an optional integer extra; only the content is required non-null.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageTask extends ChatNoticeItem {
    private final SystemContent systemContent;
    private final String text;
    private final Integer extra;

    // Bits set in the mask replace the matching optional arguments with null.
    public SystemMessageTask(SystemContent systemContent, String str, Integer num, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is not examined, so systemContent always passes through; a mask of 6 nulls both
        // text and extra, while a mask of 2 nulls only text.
        this(systemContent, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : num);
    }

    public SystemMessageTask(SystemContent systemContent, String str, Integer num) {
        super(ChatNoticeType.PERMISSION_MESSAGE);
        Intrinsics.checkNotNullParameter(systemContent, "systemContent");
        this.systemContent = systemContent;
        this.text = str;
        this.extra = num;
    }

    public final SystemContent getSystemContent() {
        return this.systemContent;
    }

    public final String getText() {
        return this.text;
    }
}
