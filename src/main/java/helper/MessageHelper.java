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
}
