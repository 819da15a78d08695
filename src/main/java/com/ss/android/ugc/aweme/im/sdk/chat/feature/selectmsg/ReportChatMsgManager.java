/*
 * Keeps process-wide, per-conversation data for message reporting in static fields behind a single
 * INSTANCE: unread counts, message lists, a small LRU cache of counts, and two flags. The two
 * HashMaps start null and are created on the first put, so getters return null both before any put
 * and for unknown ids. clear() drops both maps and resets the flags but leaves countCache as it
 * is. The Service class exposes clear() by forwarding it to INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class ReportChatMsgManager implements IReportChatMsgManager {
    public static final ReportChatMsgManager INSTANCE = new ReportChatMsgManager();
    /**
     * Created lazily by putCountCache; once it is full, adding another conversation evicts the
     * least recently used one.
     */
    private static LruCache<String, Integer> countCache;
    private static boolean deleting;
    private static HashMap<String, List<Message2>> messagesByConversation;
    private static boolean pending;
    private static HashMap<String, Integer> unreadCounts;

    @ServiceImpl
    public static final class Service implements IReportChatMsgManager {
        private final ReportChatMsgManager manager = INSTANCE;

        @Override
        public void clear() {
            this.manager.clear();
        }
    }

    private ReportChatMsgManager() {
    }

    public final boolean getPending() {
        return pending;
    }

    public final void setPending(boolean z) {
        pending = z;
    }

    public final boolean getDeleting() {
        return deleting;
    }

    public final void setDeleting(boolean z) {
        deleting = z;
    }

    public static final void putUnreadCount(String str, Integer num) {
        // Creates the map on first use; a later clear() sets it back to null, and the next put
        // recreates it empty.
        if (unreadCounts == null) {
            unreadCounts = new HashMap();
        }
        Map map = unreadCounts;
        Intrinsics.checkNotNull(map);
        map.put(str, num);
    }

    public static final Integer getUnreadCount(String str) {
        HashMap hashMap = unreadCounts;
        return hashMap == null ? null : (Integer) hashMap.get(str);
    }

    public static final void putMessages(String str, List<? extends Message2> list) {
        if (messagesByConversation == null) {
            messagesByConversation = new HashMap();
        }
        Map map = messagesByConversation;
        Intrinsics.checkNotNull(map);
        map.put(str, list);
    }

    public static final void putCountCache(String str, int i) {
        // Unlike the other put methods, a null conversation id fails here before the cache is
        // touched.
        Intrinsics.checkNotNullParameter(str, "conversationId");
        if (countCache == null) {
            // Holds at most 10 conversations.
            countCache = new LruCache(10);
        }
        LruCache<String, Integer> cache = countCache;
        if (cache != null) {
            cache.put(str, Integer.valueOf(i));
        }
    }

    /**
     * Null means either no put has happened since the last clear() or none was made for this id.
     */
    public final List<Message2> getMessages(String str) {
        HashMap hashMap = messagesByConversation;
        return hashMap == null ? null : (List) hashMap.get(str);
    }

    public static final void removeMessages(String str) {
        HashMap hashMap = messagesByConversation;
        if (hashMap != null) {
            hashMap.remove(str);
        }
    }

    @Override
    public void clear() {
        if (unreadCounts != null) {
            unreadCounts = null;
        }
        if (messagesByConversation != null) {
            messagesByConversation = null;
        }
        pending = false;
        deleting = false;
    }
}
