/*
 * Receives the sender fetched by uid when the session has no IMUser. On success it logs the user
 * click with the conversation source and the session's business id; errors go to UserCallback's
 * default handling.
 */
package app.chat.follow;

import app.im.contact.UserCallback;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.MessageAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFetchCallback implements UserCallback {
    final LongClickHandler handler;
    final Message2 message;

    UserInfoFetchCallback(LongClickHandler handler, Message2 message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onError(Throwable e) {
        UserCallback.DefaultImpls.onError(this, e);
    }

    @Override
    public void onSuccess(IMUser result) {
        Intrinsics.checkNotNullParameter(result, "result");
        MessageAnalytics.INSTANCE.reportUserClick(MessageAnalytics.SourceType.CONVERSATION, LongClickHandler.access$getSessionInfo(this.handler).getBusinessId(), result, this.message);
    }
}
