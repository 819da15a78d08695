/*
 * Logs a chat_input analytics event through the shared event logger, with the conversation and
 * business ids as string params.
 */
package report;

import app.events2.EventDispatcher;

import com.bytedance.im.core.proto.BusinessID;

import java.util.HashMap;
import java.util.Map;

/** Chat room analytics: the user typed in a conversation's input box. */
public final class ChatReporter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void reportInput(String conversationId, BusinessID businessId) {
            Map<String, String> params = new HashMap<>();
            // A null conversation id is sent as an empty string, while a null business id becomes
            // the text "null" through String.valueOf.
            params.put("conversation_id", conversationId == null ? "" : conversationId);
            params.put("business_id", String.valueOf(businessId));
            EventDispatcher.INSTANCE.getEventLogger().logMap("chat_input", params);
        }
    }
}
