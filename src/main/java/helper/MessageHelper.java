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
}
