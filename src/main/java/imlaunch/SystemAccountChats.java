package imlaunch;

import com.bytedance.im.core.model.Conversation;

import imcontact.ContactResolver;

/** Chats with the app's special (system) account, uid -100 (as SuggestUserItem.isSpecialUser tells it). */
public final class SystemAccountChats {
    private static final long SPECIAL_UID = -100L;

    private SystemAccountChats() {
    }

    public static boolean isSpecialAccount(Conversation conversation) {
        return ContactResolver.peerUid(conversation) == SPECIAL_UID;
    }
}
