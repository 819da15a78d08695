package messaging;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;

/** Messages the chat leaves out of what it reacts to: those recalled or deleted on the server. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static boolean isExcluded(Message2 message) {
        return im.helper.MessageHelper.isHidden(message);
    }

    /**
     * The quoted message that a reply carries (content, type, sender, source): its reference
     * info's hint, the ReferenceHint JSON that the sender wrote. Null without one or when unreadable.
     */
    public static ReferenceHint getNudgeSource(Message2 message) {
        ReferenceInfo reference = message.getReferenceInfo();
        if (reference == null || reference.hint == null) {
            return null;
        }
        try {
            return new Gson().fromJson(reference.hint, ReferenceHint.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The message that a reply quotes is gone or withheld (its reference's status is other than available). */
    public static boolean isReferencedMessageHidden(Message2 message) {
        ReferenceInfo reference = message.getReferenceInfo();
        return reference != null && reference.referenced_message_status != null
                && reference.referenced_message_status != com.bytedance.im.core.proto.MessageStatus.AVAILABLE;
    }

    public static boolean isSelfMessage(Message2 message) {
        return im.helper.MessageHelper.isSelfMessage(message);
    }

    /** The analytics name of a sticker message's kind (ext "a:sticker_type"), "" when it has none. */
    public static String getStickerType(Message2 message) {
        String type = message.getExt() != null ? message.getExt().get("a:sticker_type") : null;
        Integer value = null;
        try {
            value = type != null ? Integer.valueOf(type) : null;
        } catch (NumberFormatException ignored) {
        }
        return com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics.INSTANCE.stickerTypeName(value);
    }

    /** Where a GIF message's GIF stood in the GIF search it was sent from (ext "a:gif_index"), 0 when unknown. */
    public static int getGifIndex(Message2 message) {
        String index = message.getExt() != null ? message.getExt().get("a:gif_index") : null;
        try {
            return index != null ? Integer.parseInt(index) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
