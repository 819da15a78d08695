/*
 * Tracks checked chat room ambient entries in two places. One is a per-conversation index that
 * only moves forward, stored as a string in the conversation's local extension map. The other is
 * an in-memory set of ids held in a bounded LRU cache.
 */
package chat.ambient;

import com.bytedance.im.core.model.Conversation;

import im.client2.ConversationApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomAmbientCache {
    public static final ChatRoomAmbientCache INSTANCE = new ChatRoomAmbientCache();
    // Bounded cache of indices already checked, created on first use
    private static final Lazy cacheDelegate = LazyKt.lazy(new kotlin.jvm.functions.Function0<LruCache<Long, Boolean>>() {
        @Override
        public final LruCache<Long, Boolean> invoke() {
            return new LruCache<>(1000);
        }
    });

    private ChatRoomAmbientCache() {
    }

    private LruCache<Long, Boolean> getCache() {
        return (LruCache) cacheDelegate.getValue();
    }

    public final long getCheckedIndex(Conversation conversation) {
        String value;
        if (conversation == null) {
            return 0L;
        }
        Map localExt = conversation.getLocalExt();
        if (localExt == null) {
            localExt = new LinkedHashMap();
        }
        // A null conversation or a missing key gives 0. Otherwise the stored string is parsed with
        // Long.parseLong, which throws on non-numeric text.
        return ((value = (String) localExt.get("a:chat_room_ambient_checked_index")) == null) ? 0L : Long.parseLong(value);
    }

    public final void updateCheckedIndex(Conversation conversation, long index, ConversationApi conversationModel) {
        Intrinsics.checkNotNullParameter(conversationModel, "conversationModel");
        if (conversation == null) {
            return;
        }
        Map localExt = conversation.getLocalExt();
        if (localExt == null) {
            localExt = new LinkedHashMap();
        }
        Map map = localExt;
        String ext = (String) map.get("a:chat_room_ambient_checked_index");
        // Only ever moves the stored index forward
        if (index > (ext == null ? 0L : Long.parseLong(ext))) {
            map.put("a:chat_room_ambient_checked_index", String.valueOf(index));
            conversation.setLocalExt(map);
            conversationModel.updateExtension(map, null);
        }
    }

    /**
     * True only when the id is in the cache with the value TRUE; absent or evicted ids return
     * false.
     */
    public final boolean isChecked(long id) {
        return Intrinsics.areEqual(getCache().get(Long.valueOf(id)), Boolean.TRUE);
    }

    public final void markChecked(long id) {
        getCache().put(Long.valueOf(id), Boolean.TRUE);
    }
}
