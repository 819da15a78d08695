package app.action;

import com.ss.android.vesdk.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the login list. It builds one empty container on first access.
 */
final class LoginActions extends Lambda<a_2<Action>> implements Function0<a_2<Action>> {
    public static final LoginActions INSTANCE = new LoginActions();

    @Override
    public final a_2<Action> invoke() {
        return new a_2<>();
    }

    LoginActions() {
        super(0);
    }
}
