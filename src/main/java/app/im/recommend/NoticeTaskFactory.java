/*
 * Maps an IM notice payload to the chat notice item that shows it. Every method rejects a null
 * payload, and all but systemMessage wrap it unchanged in a NoticeTask. The method the caller
 * chooses fixes that task's type, so the payload itself never decides it. systemMessage instead
 * converts the payload into system content and keeps only its notice code and message type.
 */
package app.im.recommend;

import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct;

import app.chat.fake.NoticeContentMapper;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTaskFactory {

    public static final NoticeTask brameNo(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        // The notice type here is SUGGESTED_STICKERS, whatever the payload contains.
        return new NoticeTask(ChatNoticeType.SUGGESTED_STICKERS, noticeData);
    }

    public static final NoticeTask permissionReminderPopup(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        return new NoticeTask(ChatNoticeType.PERMISSION_REMINDER_POPUP, noticeData);
    }

    public static final NoticeTask permissionReminderBanner(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        return new NoticeTask(ChatNoticeType.PERMISSION_REMINDER_BANNER, noticeData);
    }

    public static final NoticeTask safeConversation(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        return new NoticeTask(ChatNoticeType.SAFE_CONVERSATION, noticeData);
    }

    public static final SystemMessageTask systemMessage(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        // The notice code goes into the text slot and the message type into the extra slot of
        // SystemMessageTask, whose type is always PERMISSION_MESSAGE rather than one chosen here.
        return new SystemMessageTask(NoticeContentMapper.toSystemContent(noticeData), noticeData.getNoticeCode(), noticeData.getMsgType());
    }

    public static final NoticeTask readReceiptBottom(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        return new NoticeTask(ChatNoticeType.READ_RECEIPT_BOTTOM, noticeData);
    }

    public static final NoticeTask readReceiptTop(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        return new NoticeTask(ChatNoticeType.READ_RECEIPT_TOP, noticeData);
    }

    public static final NoticeTask selviRioSuggested(IMNoticeMsgStruct noticeData) {
        Intrinsics.checkNotNullParameter(noticeData, "noticeData");
        // The notice type here is AI_MOJI_SUGGESTED.
        return new NoticeTask(ChatNoticeType.AI_MOJI_SUGGESTED, noticeData);
    }
}
