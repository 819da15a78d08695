package app.action;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the login list. invoke returns a new empty ThreadSafeList, which the executor's Lazy
 * creates once on first use and then reuses.
 */
final class LoginActions extends Lambda<ThreadSafeList<Action>> implements Function0<ThreadSafeList<Action>> {
    public static final LoginActions INSTANCE = new LoginActions();

    @Override
    public final ThreadSafeList<Action> invoke() {
        return new ThreadSafeList<>();
    }

    LoginActions() {
        super(0);
    }
}
