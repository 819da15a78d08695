package imcontact;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.util.AccountUtil;

/** The other person of a single chat: their uid, and their user as the contact service knows it. */
public final class ContactResolver {
    private ContactResolver() {
    }

    /** The known user of the chat's other member, or null (no such member, or not known). */
    public static IMUser resolve(Conversation conversation) {
        long uid = peerUid(conversation);
        return uid == 0L ? null : IMContactApi.getInstance().getUserService().getUser(String.valueOf(uid), null);
    }

    /**
     * The member who is not the signed-in user, else the other uid of a single chat's id
     * ("0:1:low:high"); 0 when neither tells.
     */
    public static long peerUid(Conversation conversation) {
        if (conversation == null) {
            return 0L;
        }
        long self = AccountUtil.getCurrentUidLong();
        if (conversation.getMemberIds() != null) {
            for (Long member : conversation.getMemberIds()) {
                if (member != null && member != self) {
                    return member;
                }
            }
        }
        String[] parts = conversation.getConversationId() == null ? new String[0] : conversation.getConversationId().split(":");
        for (int i = parts.length - 2; i < parts.length && i >= 2; i++) {
            try {
                long uid = Long.parseLong(parts[i]);
                if (uid != self) {
                    return uid;
                }
            } catch (NumberFormatException ignored) {
                return 0L;
            }
        }
        return 0L;
    }
}
