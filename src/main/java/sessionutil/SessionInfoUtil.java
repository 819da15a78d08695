package sessionutil;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.chat2.ImSessionInfo;
import im.client2.ConversationApi;

/**
 * Readies enter-chat params before the chat room uses them: a single chat (any type but 3 and 6,
 * the group ones) that has no session id gets the one of its user (ConversationApi.toSessionId).
 * The params are changed in place and handed back.
 */
public final class SessionInfoUtil {
    private SessionInfoUtil() {
    }

    public static ImSessionInfo prepare(ImSessionInfo params) {
        if (params == null) {
            return null;
        }
        String sessionId = params.getSessionId();
        IMUser user = params.getImUser();
        int type = params.getSessionType();
        if ((sessionId == null || sessionId.isEmpty()) && type != 3 && type != 6 && user != null && user.getUid() != null) {
            String derived = ConversationApi.Companion.toSessionId(ConversationApi.companion, user.getUid(), params.getBusinessId(), 0, null);
            if (derived != null) {
                params.setSessionId(derived);
            }
        }
        return params;
    }
}
