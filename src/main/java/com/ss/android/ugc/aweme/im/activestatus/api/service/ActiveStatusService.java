package com.ss.android.ugc.aweme.im.activestatus.api.service;

import app.activestatus.model.UserActiveStatus;
import app.activestatus.type.ActivityStatusScene;

import convutil.ConversationIdHelper;

/**
 * A conversation peer's activity, from the chat room's status client: the minutes since the peer
 * was last active (0: active now; -1: unknown), and whether the peer is active now.
 */
public final class ActiveStatusService {
    private final IMActiveStatusApi api;

    public ActiveStatusService(IMActiveStatusApi api) {
        this.api = api;
    }

    public int getLastActiveInterval(String conversationId) {
        String uid = String.valueOf(ConversationIdHelper.getOtherUserId(conversationId));
        UserActiveStatus status = api.getActivityStatusClient(ActivityStatusScene.INBOX_CHAT_ROOM, false).getStatusMap().get(uid);
        if (status == null || status.getStatusItem() == null) {
            return -1;
        }
        long minutes = (System.currentTimeMillis() - status.getStatusItem().getLatestActiveTime()) / 60000L;
        return (int) Math.max(0L, Math.min(minutes, Integer.MAX_VALUE));
    }

    /** 1 when the peer is active now, else 0. */
    public int getActiveStatus(String conversationId) {
        return getLastActiveInterval(conversationId) == 0 ? 1 : 0;
    }
}
