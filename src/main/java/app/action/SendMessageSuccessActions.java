/*
 * Factory for the message-sent list. It holds MessageSentAction, not Action. invoke returns a new
 * empty ThreadSafeList, which the executor's Lazy creates once and keeps.
 */
package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SendMessageSuccessActions extends Lambda<ThreadSafeList<MessageSentAction>> implements Function0<ThreadSafeList<MessageSentAction>> {
    public static final SendMessageSuccessActions INSTANCE = new SendMessageSuccessActions();

    @Override
    public final ThreadSafeList<MessageSentAction> invoke() {
        return new ThreadSafeList<>();
    }

    SendMessageSuccessActions() {
        super(0);
    }
}
