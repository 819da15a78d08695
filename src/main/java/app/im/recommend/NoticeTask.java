/*
 * Chat notice item that pairs a notice type with the IM notice payload it was built from, and
 * exposes that payload unchanged; NoticeTaskFactory picks the type for each payload.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTask extends ChatNoticeItem {
    private final IMNoticeMsgStruct noticeData;

    public NoticeTask(ChatNoticeType templateId, IMNoticeMsgStruct noticeData) {
        super(templateId);
        // super runs before these checks, so ChatNoticeItem receives templateId before it is
        // tested for null.
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        this.noticeData = noticeData;
    }

    public final IMNoticeMsgStruct getNoticeData() {
        return this.noticeData;
    }
}
