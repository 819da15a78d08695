/*
 * Resolves a display name for a message's sender by turning the sender id into a string and asking
 * the contacts user service; a null message, an unknown user or a null display name gives an empty
 * string.
 */
package chat.reference;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;


public final class SenderNameUtils {
    public static final String getSenderName(Message2 message) {
        return resolveSenderName(message);
    }

    private static final String resolveSenderName(Message2 message) {
        if (message == null) {
            return "";
        }
        IMUser user = IMContactApi.getInstance().getUserService().getUser(String.valueOf(message.getSender()), null);
        String displayName = user != null ? user.getDisplayName() : null;
        return displayName == null ? "" : displayName;
    }
}
