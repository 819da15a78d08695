package helper;

import com.bytedance.im.core.model.Message2;

import cellability.ReferenceHintApi;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;

import im.util.AccountUtil;

/**
 * Per-message checks of the chat UI. (Only the ones with a known meaning are here; the other
 * names its importers call are still to be added by whoever lands them.)
 */
public final class MessageHelper {
    private MessageHelper() {}

    /** Sent by the logged-in user. */
    public static boolean isOwnMessage(Message2 message) {
        return message != null && message.getSender() == AccountUtil.getCurrentUidLong();
    }

    public static boolean isSentByMe(Message2 message) {
        return isOwnMessage(message);
    }

    /** A deleted or recalled message shows no notice. */
    public static boolean shouldHide(Message2 message) {
        return message.isDeleted() || isRecalled(message);
    }

    public static boolean isRecalled(Message2 message) {
        return message != null && message.isRecalled();
    }

    /** Whether a reply may quote the message: the message list's quote rule; false without that service. */
    public static boolean isReferenceable(Message2 message) {
        IMMessageListApi api = IMMessageListApi.Companion.getApi();
        ReferenceHintApi hints = api == null ? null : api.getCellAbility();
        return message != null && hints != null && hints.canQuote(message);
    }

    /** The message carries a template card (content bytes). */
    public static boolean hasContent(Message2 message) {
        return message != null && message.getContentPB() != null && message.getContentPB().size() > 0;
    }

    /** The message's template content, converted from its card; null without one. */
    public static template.MessageContent getContent(Message2 message) {
        return message == null ? null : app.message.parser.MessageContentParser.parseContent(message);
    }

    /**
     * The analytics type of a sticker message (type 5, its GifContent): "selvirio" for a SelviRio
     * sticker (image_type SELVIRIO_STICKER_STATIC), else "sticker".
     */
    public static String getSpecialType(Message2 message) {
        Object content = chat.content.ChatContentParser.parseContent(message, 5);
        Integer imageType = content instanceof com.ss.android.ugc.aweme.im.message.content.GifContent
                ? ((com.ss.android.ugc.aweme.im.message.content.GifContent) content).getImageType() : null;
        return imageType != null && imageType == app.sticker.preshown.StickerCategory.SELVIRIO_STICKER_STATIC.getValue()
                ? "selvirio" : "sticker";
    }

    /** A sticker (type 5, see getSpecialType): it shows without a bubble, so it stands apart from a run of messages. */
    public static boolean isSpecial(Message2 message) {
        return message != null && message.getMsgType() == 5;
    }

    /** A message that failed to send (status 3) can be sent again. */
    public static boolean canResend(Message2 message) {
        return message != null && message.getMsgStatus() == 3;
    }

    /** The message type of the date separator rows insertDateSeparators adds (a local row, never sent). */
    public static final int DATE_SEPARATOR_TYPE = -1001;

    /** The message the chat was opened at (the session's anchor message id) in the list, or null. */
    public static Message2 findById(app.im.session.ImConversation session, java.util.List<? extends Message2> list) {
        Long id = session == null ? null : session.getAnchorMessageId();
        if (id == null || list == null) return null;
        for (Message2 message : list) {
            if (message.getMsgId() == id) return message;
        }
        return null;
    }

    /**
     * A copy of the list with a date separator row before the first message and before each
     * message whose calendar day (local time) differs from the one before it. A separator takes
     * the time of the message it stands before, and a uuid made from that message's.
     */
    public static java.util.List<Message2> insertDateSeparators(java.util.List<? extends Message2> list) {
        java.util.List<Message2> result = new java.util.ArrayList<>(list.size() + 4);
        java.util.Calendar day = java.util.Calendar.getInstance();
        int lastYear = -1;
        int lastDay = -1;
        for (Message2 message : list) {
            day.setTimeInMillis(message.getCreatedAt());
            if (day.get(java.util.Calendar.YEAR) != lastYear || day.get(java.util.Calendar.DAY_OF_YEAR) != lastDay) {
                lastYear = day.get(java.util.Calendar.YEAR);
                lastDay = day.get(java.util.Calendar.DAY_OF_YEAR);
                Message2 separator = new Message2();
                separator.setMsgType(DATE_SEPARATOR_TYPE);
                separator.setCreatedAt(message.getCreatedAt());
                separator.setUuid("date_separator_" + message.getUuid());
                separator.setConversationId(message.getConversationId());
                separator.setIndex(message.getIndex());
                result.add(separator);
            }
            result.add(message);
        }
        return result;
    }
}
