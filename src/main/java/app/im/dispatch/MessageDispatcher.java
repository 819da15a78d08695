/*
 * Exposes a shared default dispatcher, DEFAULT, whose methods check their arguments for null and
 * pass each call unchanged to one ConversationDispatcher. Because there is a single instance,
 * every caller that goes through DEFAULT shares the same set of per-conversation batches.
 */
package app.im.dispatch;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MessageDispatcher {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    final class DefaultDispatcher implements MessageDispatcher {
        static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
        /**
         * Created once along with the singleton, so its batch map lasts as long as the class stays
         * loaded.
         */
        private final ConversationDispatcher delegate = new ConversationDispatcher();

        public void flush(String conversationID, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(conversationID, "conversationID");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // Null checks run here and again in the delegate, so a null argument fails before the
            // call is forwarded.
            this.delegate.flush(conversationID, bizId);
        }

        public void forceRefresh(Message2 msg, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            this.delegate.forceRefresh(msg, bizId);
        }

        /**
         * The private constructor keeps INSTANCE as the only DefaultDispatcher.
         */
        private DefaultDispatcher() {
        }

        public void buffer(String conversationID, List<? extends Message2> msgList, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(conversationID, "conversationID");
            Intrinsics.checkNotNullParameter(msgList, "msgList");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            this.delegate.buffer(conversationID, msgList, bizId);
        }

        public void submit(String conversationId, List<? extends Message2> msgList, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(msgList, "msgList");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            this.delegate.submit(conversationId, msgList, bizId);
        }
    }
}
