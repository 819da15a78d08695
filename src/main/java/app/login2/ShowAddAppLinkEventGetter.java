/*
 * Property reference for showAddAppLinkEvent on LoginVMState. Its single INSTANCE selects the
 * EventWrapper whose TRUE content makes the fragment open the verified-link dialog, and which that
 * dialog's dismissal sets back to FALSE.
 */
package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

final class ShowAddAppLinkEventGetter extends MutablePropertyReference1Impl {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginVMState) receiver).getShowAddAppLinkEvent();
    }

    public static final ShowAddAppLinkEventGetter INSTANCE;

    ShowAddAppLinkEventGetter() {
        super(LoginFragment.LoginVMState.class, "showAddAppLinkEvent", "getShowAddAppLinkEvent()Lassem/vm/EventWrapper;", 0);
    }

    static {
        ShowAddAppLinkEventGetter instance = new ShowAddAppLinkEventGetter();
        INSTANCE = instance;
    }
}
