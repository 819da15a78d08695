package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import rf2.u_2;

/**
 * Property reference to LoginState.showAddAppLinkEvent, used as a subscription key. The receiver
 * must be a LoginState.
 */
final class ShowAddAppLinkEventGetter extends u_2 {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginState) receiver).getShowAddAppLinkEvent();
    }

    public static final ShowAddAppLinkEventGetter INSTANCE;

    ShowAddAppLinkEventGetter() {
        super(LoginFragment.LoginState.class, "showAddAppLinkEvent", "getShowAddAppLinkEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    static {
        ShowAddAppLinkEventGetter instance = new ShowAddAppLinkEventGetter();
        INSTANCE = instance;
    }
}
