/*
 * A shared no-argument function that asks the active-status API for an activity status client for
 * the inbox chat room scene, passing true as the second argument; GroupChatAssem wraps INSTANCE in
 * a lazy so the client is made on first use.
 */
package chat.group.ui;

import app.activestatus.type.ActivityStatusScene;
import app.im.activestatus.ActiveStatusManager;

import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActiveStatusManagerFactory extends Lambda implements Function0 {
    public static final ActiveStatusManagerFactory INSTANCE;

    static {
        ActiveStatusManagerFactory activeStatusManagerFactory = new ActiveStatusManagerFactory();
        INSTANCE = activeStatusManagerFactory;
    }

    ActiveStatusManagerFactory() {
        super(0);
    }

    @Override
    public final ActiveStatusManager invoke() {
        return IMActiveStatusApi.holder.getApi().getActivityStatusClient(ActivityStatusScene.INBOX_CHAT_ROOM, true);
    }
}
