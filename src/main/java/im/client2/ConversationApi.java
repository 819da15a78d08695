/*
 * Declares per-conversation IM operations: members, name, pin, mute, drafts, listeners and
 * key-value extensions. Its Companion holds static helpers that parse conversation ids and reach
 * the IM backend registered for a BusinessID through ImRegistry. Most lookups come in pairs: a
 * static variant takes a bitmask whose bits mark omitted parameters by position (1 for the first,
 * 2 for the second, 4 for the third), fills in SNAIL_IM for an omitted business, then calls the
 * plain method. String getters turn a null backend result into an empty string.
 */
package im.client2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import oo.ImRegistry;
import im.callback.Listener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import observer.ConversationObserver;
import app.im.message3.MessageDraft;

import java.util.List;
import java.util.Map;

public abstract class ConversationApi {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /** The other user's uid in a single-chat conversation id, -1 when it holds none (Companion.getPeerUid). */
    public static long getUidFromConversationId(String conversationId) {
        // Passes null for the business, which getPeerUid$default never reads.
        return Companion.getPeerUid$default(companion, conversationId, null, 2, null);
    }

    public abstract void queryConversationsWithKv(List<String> keys, Map<String, String> properties, Listener<List<Member>> listener);

    public abstract void setCategory(UserSetConversationCategory category, Listener<Conversation> listener);

    public abstract Conversation getConversation();

    public abstract String getConversationId();

    public abstract void getConversationName(Listener<String> listener);

    public abstract MessageDraft getSettings();

    public abstract void refresh();

    public abstract void setTop(boolean pin, Listener<Conversation> listener);

    public abstract void loadMember(String userId, Listener<Member> listener);

    public abstract void getMembers(Listener<List<Member>> listener);

    public abstract List<Member> getMemberList();

    public abstract void addListener(ConversationObserver listener);

    /**
     * Follows the Kotlin suspend shape: the result comes through completion, and the returned
     * Object is either the result or the coroutine suspension marker.
     */
    public abstract Object fetchSuspend(MessageDraft draft, Continuation<? super Unit> completion);

    public abstract void clearMessages();

    public abstract void setMute(boolean mute, Listener<Conversation> listener);

    public abstract void release();

    public abstract void removeListener(ConversationObserver listener);

    public abstract void updateExtension(Map<String, String> properties, Listener<Conversation> listener);

    /** Gives the group conversation a new name; the listener gets the conversation with it. */
    public abstract void updateName(String name, Listener<Conversation> listener);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** getConversation with its default business (bit 2 of mask: the app's IM, SNAIL_IM). */
        public static ConversationApi getConversation$default(Companion receiver, String conversationId, BusinessID bizId, int mask, Object marker) {
            // The bizId passed in is used only when bit 2 is clear.
            return receiver.getConversation(conversationId, (mask & 2) != 0 ? BusinessID.SNAIL_IM : bizId);
        }

        /**
         * The numeric id in a conversation id: its last ':'-separated part ("0:1:2:42" gives 42); -1
         * when that part is no number. Bit 2 of mask means the app's IM business; the id does not
         * depend on it.
         */
        public static long parseConversationId$default(Companion receiver, String conversationId, BusinessID bizId, int mask, Object marker) {
            if (conversationId == null) {
                return -1L;
            }
            // lastIndexOf gives -1 when there is no ':', so the +1 turns the whole id into the
            // number text: "42" gives 42, while "0:1:a" gives -1.
            Long id = kotlin.text.StringsKt.toLongOrNull(conversationId.substring(conversationId.lastIndexOf(':') + 1));
            return id == null ? -1L : id;
        }

        /**
         * The other user's uid in a single-chat conversation id ("0:1:low:high"): the one of the two
         * uids that is not the signed-in user's; -1 when the id holds no such pair. Bit 2 of mask
         * means the app's IM business; the uid does not depend on it.
         */
        public static long getPeerUid$default(Companion receiver, String conversationId, BusinessID bizId, int mask, Object marker) {
            if (conversationId == null) {
                return -1L;
            }
            // With fewer than four parts, or with a non-numeric part among the last two, there is
            // no uid pair: "0:1:5" gives -1.
            String[] parts = conversationId.split(":");
            if (parts.length < 4) {
                return -1L;
            }
            Long low = kotlin.text.StringsKt.toLongOrNull(parts[parts.length - 2]);
            Long high = kotlin.text.StringsKt.toLongOrNull(parts[parts.length - 1]);
            if (low == null || high == null) {
                return -1L;
            }
            // With signed-in uid 5, "0:1:5:9" gives 9 and "0:1:3:5" gives 3; when the signed-in
            // uid is neither number, the lower one is returned.
            return low == im.util.AccountUtil.getCurrentUidLong() ? high : low;
        }

        /**
         * Returns the conversation API from the backend registered for bizId; both arguments must
         * be non-null.
         */
        public final ConversationApi getConversation(String conversationId, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getConversationApi(conversationId);
        }

        /**
         * The single-chat conversation id of the signed-in user and uid ("0:1:" then the lower uid,
         * then the higher), or null when uid is not a number. Bit 2 of mask means the app's IM
         * business (SNAIL_IM); the id does not depend on it.
         */
        public static String toSessionId(Companion receiver, String uid, BusinessID bizId, int mask, Object marker) {
            long other;
            try {
                // A uid that is not a decimal long returns null rather than throwing.
                other = Long.parseLong(uid);
            } catch (NumberFormatException e) {
                return null;
            }
            long me = im.util.AccountUtil.getCurrentUidLong();
            // Ordering by min and max gives both users the same id: signed-in uid 9 with uid 5,
            // and signed-in uid 5 with uid 9, both give "0:1:5:9".
            return "0:1:" + Math.min(me, other) + ":" + Math.max(me, other);
        }

        /**
         * The conversation's type (1 single chat, 2 group): the stored conversation's, else the type
         * field of the id ("inbox:type:..."), -1 when neither tells. Bit 2 of mask means SNAIL_IM.
         */
        public static int getConversationType$default(Companion receiver, String conversationId, BusinessID bizId, int mask, Object marker) {
            if ((mask & 2) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            // The stored conversation wins over the id text, so a stored conversation keeps its
            // own type whatever the id says.
            Conversation c = ImRegistry.get(bizId).getImClient().getConversation(conversationId);
            if (c != null) {
                return c.getConversationType();
            }
            try {
                // RuntimeException covers both a non-numeric field and an id without ':' ("abc"
                // splits to one part, so index 1 throws); each gives -1.
                return Integer.parseInt(conversationId.split(":")[1]);
            } catch (RuntimeException e) {
                return -1;
            }
        }

        public static String getStringValueDefault(
                Companion receiver,
                String key,
                BusinessID bizId,
                int mask,
                Object marker
        ) {
            if ((mask & 2) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            return receiver.getStringValue(key, bizId);
        }

        public final String getStringValue(String key, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            String v = ImRegistry.get(bizId).getStringValue(key);
            return v != null ? v : "";
        }

        public static String getStringByIndexDefault(
                Companion receiver,
                int index,
                String key,
                BusinessID bizId,
                int mask,
                Object marker
        ) {
            // bizId is the third parameter here, so its omission bit is 4, not 2.
            if ((mask & 4) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            return receiver.getStringByIndex(index, key, bizId);
        }

        public final String getStringByIndex(int index, String key, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            String v = ImRegistry.get(bizId).getStringByIndex(index, key);
            return v != null ? v : "";
        }

        public static String getStringByLongIdDefault(
                Companion receiver,
                long id,
                BusinessID bizId,
                int mask,
                Object marker
        ) {
            if ((mask & 2) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            return receiver.getStringByLongId(id, bizId);
        }

        public final String getStringByLongId(long id, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // The long id becomes its decimal text as the key, so 42 looks up "42".
            String v = ImRegistry.get(bizId).getStringValue(String.valueOf(id));
            return v != null ? v : "";
        }

        public static long getLongValueDefault(
                Companion receiver,
                String key,
                BusinessID bizId,
                int mask,
                Object marker
        ) {
            if ((mask & 2) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            return receiver.getLongValue(key, bizId);
        }

        public final long getLongValue(String key, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getLongValue(key);
        }

        public static int getIntValueDefault(
                Companion receiver,
                String key,
                BusinessID bizId,
                int mask,
                Object marker
        ) {
            if ((mask & 2) != 0) {
                bizId = BusinessID.SNAIL_IM;
            }
            return receiver.getIntValue(key, bizId);
        }
        public final int getIntValue(String key, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getIntValue(key);
        }
        public final String getKvValue(String key1, String key2, BusinessID bizId) {
            // key1 is the conversation id, as the check's parameter name reports, and key2 is the
            // key within it.
            Intrinsics.checkNotNullParameter(key1, "conversationId");
            Intrinsics.checkNotNullParameter(key2, "key");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            return ImRegistry.get(bizId).getKvValue(key1, key2);
        }

        public final boolean setKvValue( String key1, String key2, String value, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(key1, "conversationId");
            Intrinsics.checkNotNullParameter(key2, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // Returns the backend's success flag unchanged.
            return ImRegistry.get(bizId).setKvValue(key1, key2, value);
        }

        public final boolean setKvValues(String key1, Map<String, String> map, BusinessID bizId) {
            Intrinsics.checkNotNullParameter(key1, "conversationId");
            Intrinsics.checkNotNullParameter(map, "kvMap");
            Intrinsics.checkNotNullParameter(bizId, "bizId");
            // Writes every entry of map under the one conversation id in a single backend call.
            return ImRegistry.get(bizId).setKvValues(key1, map);
        }

    }
}
