package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import rf2.u_2;

/**
 * Property reference to LoginState.reBackLogoutStateEvent, used as a subscription key. The
 * receiver must be a LoginState.
 */
final class ReBackLogoutStateEventGetter extends u_2 {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginState) receiver).getReBackLogoutStateEvent();
    }

    public static final ReBackLogoutStateEventGetter INSTANCE;

    ReBackLogoutStateEventGetter() {
        super(LoginFragment.LoginState.class, "reBackLogoutStateEvent", "getReBackLogoutStateEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    static {
        ReBackLogoutStateEventGetter instance = new ReBackLogoutStateEventGetter();
        INSTANCE = instance;
    }
}
