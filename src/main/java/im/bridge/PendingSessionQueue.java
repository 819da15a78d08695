/*
 * Singleton holding a static list of session ids waiting to be marked read and a static Handler.
 * onIdReceived drops an id from the pending list. flushPending marks every pending conversation
 * read through the IM client, empties the list and cancels queued messages with code 220. release
 * cancels those messages and drops both references. Every method tolerates the list or the handler
 * being null.
 */
package im.bridge;

import android.os.Handler;

import app.messaging2.IdCallback;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.ImClient;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PendingSessionQueue implements IdCallback {
    private static Handler handler;
    private static List<String> pendingSessionIds;
    public static final PendingSessionQueue INSTANCE = new PendingSessionQueue();

    private PendingSessionQueue() {
    }

    @Override
    public void onIdReceived(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        List<String> list = pendingSessionIds;
        // List.remove(Object) removes only the first matching occurrence.
        if (list != null && list.contains(sessionId)) {
            List<String> list2 = pendingSessionIds;
            Intrinsics.checkNotNull(list2);
            list2.remove(sessionId);
        }
    }

    public final void release() {
        Handler handler2 = handler;
        if (handler2 != null) {
            Intrinsics.checkNotNull(handler2);
            handler2.removeMessages(220);
            handler = null;
        }
        if (pendingSessionIds != null) {
            pendingSessionIds = null;
        }
    }

    public final void flushPending() {
        int size;
        List<String> list = pendingSessionIds;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            List<String> list2 = pendingSessionIds;
            if (list2 != null) {
                // The list is handed over before it is cleared below, because the same object is
                // passed.
                ImClient.companion.forBusiness(BusinessID.SNAIL_IM).markConversationsRead(list2);
            }
            List<String> list3 = pendingSessionIds;
            if (list3 != null) {
                list3.clear();
            }
            Handler handler2 = handler;
            if (handler2 != null) {
                handler2.removeMessages(220);
            }
        }
    }
}
