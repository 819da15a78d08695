/*
 * Property reference for reBackLogoutStateEvent on LoginVMState, an EventWrapper. Its single
 * INSTANCE lets the fragment select that event, which ReBackLogoutStateAction turns into showing
 * the common login button.
 */
package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

final class ReBackLogoutStateEventGetter extends MutablePropertyReference1Impl {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginVMState) receiver).getReBackLogoutStateEvent();
    }

    public static final ReBackLogoutStateEventGetter INSTANCE;

    ReBackLogoutStateEventGetter() {
        super(LoginFragment.LoginVMState.class, "reBackLogoutStateEvent", "getReBackLogoutStateEvent()Lassem/vm/EventWrapper;", 0);
    }

    static {
        ReBackLogoutStateEventGetter instance = new ReBackLogoutStateEventGetter();
        INSTANCE = instance;
    }
}
