/*
 * Eager singleton that removes the locally inserted fake inline messages about a blocked user from
 * that user's conversation.
 */
package im.blocksystem;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.ConversationApi;
import im.util.IMLog;

import im.message.FakeMessages;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlockSystemMsgManager {
    public static final Companion companion = new Companion(null);
    private static final BlockSystemMsgManager instance = new BlockSystemMsgManager();

    public static final BlockSystemMsgManager getInstance() {
        return instance;
    }

    public final void deleteBlockInlineMessage(String blockedUserId, BusinessID bizId) {
        try {
            // Parsing to a long and back checks the id is numeric and normalizes it, e.g. "0042"
            // becomes "42"; a non-numeric id throws and is only logged.
            String cid = ConversationApi.Companion.toSessionId(ConversationApi.companion, String.valueOf(Long.parseLong(blockedUserId)), null, 2, null);
            FakeMessages.INSTANCE.removeFakeMessages(2, cid, bizId);
        } catch (NumberFormatException e) {
            IMLog.debug("BlockSystemMsgManager", "deleting fake block inline message failed due to invalid blockedUserId");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same single instance created when the class loads, so Kotlin-style and
         * static access share it.
         */
        public final BlockSystemMsgManager getInstance() {
            return BlockSystemMsgManager.getInstance();
        }
    }
}
