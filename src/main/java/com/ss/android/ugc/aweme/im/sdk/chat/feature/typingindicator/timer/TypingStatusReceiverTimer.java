/*
 * Passes typing statuses to the listener registered for their conversation, and reports the typing
 * as stopped when a conversation gets no status for EXPIRE_MS. Each status is handled on the main
 * looper, where it swaps the conversation's pending stop runnable for a new delayed one. For
 * example, statuses at 0 ms and 3000 ms give a single stop report at 8000 ms. Both maps are
 * touched only under the instance's monitor, and listeners are called outside it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer;

import java.util.HashMap;
import java.util.Map;

import app.im.session.ImConversation;
import typing.TypingListener;
import typing.TypingStatus;

/**
 * Hands the typing statuses the IM server pushes to the listener registered for their conversation,
 * on the main thread, and tells it the typing stopped when no new status came for EXPIRE_MS.
 */
public final class TypingStatusReceiverTimer implements ITypingStatusReceiverTimer {
    public static final TypingStatusReceiverTimer holder = new TypingStatusReceiverTimer();
    /**
     * In milliseconds; every status restarts the delay, rather than counting from the first one.
     */
    static final long EXPIRE_MS = 5000L;

    private final Map<String, TypingListener> listeners = new HashMap<>();
    /**
     * Holds at most one pending stop runnable per conversation, so a newer status from another
     * sender in the same conversation replaces the older timer.
     */
    private final Map<String, Runnable> expiries = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void register(String conversationId, TypingListener listener) {
        listeners.put(conversationId, listener);
    }

    public synchronized void unregister(String conversationId) {
        listeners.remove(conversationId);
        cancelExpiry(conversationId);
    }

    /** Drops the conversation's pending "stopped typing" timer (its page goes away). */
    public static void cancel(ImConversation sessionInfo) {
        if (sessionInfo != null) {
            // Takes the same monitor as the instance's synchronized methods, because cancelExpiry
            // changes the shared expiry map.
            synchronized (holder) {
                holder.cancelExpiry(sessionInfo.getConversationId());
            }
        }
    }

    @Override
    public void onTypingStatusReceived(final TypingStatus status) {
        handler.post(() -> {
            TypingListener listener;
            synchronized (this) {
                listener = listeners.get(status.getConversationId());
                cancelExpiry(status.getConversationId());
                Runnable expiry = () -> onTypingStatusExpired(status);
                expiries.put(status.getConversationId(), expiry);
                handler.postDelayed(expiry, EXPIRE_MS);
            }
            // The listener is null when the conversation has none registered; its stop timer is
            // still posted.
            if (listener != null) {
                listener.onTypingStateChanged(true, status.getSenderId());
            }
        });
    }

    @Override
    public void onTypingStatusExpired(TypingStatus status) {
        TypingListener listener;
        synchronized (this) {
            // Removed first, so a later cancelExpiry finds no callback to remove. A conversation
            // unregistered in the meantime has no listener and gets no stop report.
            expiries.remove(status.getConversationId());
            listener = listeners.get(status.getConversationId());
        }
        if (listener != null) {
            listener.onTypingStateChanged(false, status.getSenderId());
        }
    }

    private void cancelExpiry(String conversationId) {
        Runnable expiry = expiries.remove(conversationId);
        if (expiry != null) {
            handler.removeCallbacks(expiry);
        }
    }
}
