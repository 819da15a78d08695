package userutil;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.client2.ImClient;

/** User helpers of the message analytics. */
public final class UserUtils {
    private UserUtils() {
    }

    /** The user was suggested from the phone's contacts (its rec_type is "contact"). */
    public static boolean fromContacts(IMUser user) {
        return user != null && "contact".equals(user.getRecType());
    }

    /** The conversation's short id when the app's IM store holds it, else the id as given. */
    public static String convertConversationId(String conversationId) {
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
        return conversation != null && conversation.getConversationShortId() > 0
                ? String.valueOf(conversation.getConversationShortId()) : conversationId;
    }
}
