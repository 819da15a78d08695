/*
 * Converts chat request steps to notice types and back. toRequestStatus maps the two active steps
 * to their notice types and NOT_CHAT_REQUEST to null. toRequestStep maps the two request notice
 * types back and sends every other notice type to NOT_CHAT_REQUEST.
 */
package app.chat.mapping;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.im.notice.ChatNoticeType;

import requeststep.ChatRequestStep;

public final class ChatRequestMapper {

    public static final ChatNoticeType toRequestStatus(ChatRequestStep chatRequestStep) {
        ChatNoticeType chatNoticeType;
        // A null argument throws here, so the switch never sees null.
        Intrinsics.checkNotNullParameter(chatRequestStep, "<this>");
        switch (chatRequestStep) {
            case START_REQUEST:
                chatNoticeType = ChatNoticeType.CHAT_REQUEST_START;
                break;
            case REQUEST_SENT:
                chatNoticeType = ChatNoticeType.CHAT_REQUEST_SENT;
                break;
            case NOT_CHAT_REQUEST:
                // Null means this step has no notice type, so callers must handle a null result.
                chatNoticeType = null;
                break;
            // Reached only by a step constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return chatNoticeType;
    }

    public static final ChatRequestStep toRequestStep(ChatNoticeType chatNoticeType) {
        Intrinsics.checkNotNullParameter(chatNoticeType, "<this>");
        if (chatNoticeType == ChatNoticeType.CHAT_REQUEST_START) {
            return ChatRequestStep.START_REQUEST;
        }
        // Any unrelated notice type falls through to NOT_CHAT_REQUEST rather than failing.
        return chatNoticeType == ChatNoticeType.CHAT_REQUEST_SENT ? ChatRequestStep.REQUEST_SENT : ChatRequestStep.NOT_CHAT_REQUEST;
    }
}
