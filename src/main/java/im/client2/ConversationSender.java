/*
 * Per-business sender service reached through Companion.get, which returns the implementation that
 * ImRegistry holds for the BusinessID. It binds messages to input-session trackers, takes an event
 * listener, reports whether it has a conversation, and has a start call.
 */
package im.client2;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import oo.ImRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.im.message3.InputSessionTracker;

public interface ConversationSender {
    void bindInputSession(Message2 message, InputSessionTracker tracker);
    void setListener(EventTracker.Listener listener);
    boolean hasConversation(String conversationId);
    void start();

    Companion companion = Companion.INSTANCE;

    final class Companion {
		static final Companion INSTANCE = new Companion();

        private Companion() {
        }
        public final ConversationSender get(BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getConversationSender();
        }
    }
}
