/*
 * Property reference that reads exceptionEvent from a LoginVMState. The fragment passes its single
 * INSTANCE to selectOne to pick that slice of the view model state. Only get is overridden, and it
 * casts the receiver to LoginVMState.
 */
package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

final class ExceptionEventGetter extends MutablePropertyReference1Impl {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginVMState) receiver).getExceptionEvent();
    }

    public static final ExceptionEventGetter INSTANCE;

    ExceptionEventGetter() {
        super(LoginFragment.LoginVMState.class, "exceptionEvent", "getExceptionEvent()Lassem/vm/EventWrapper;", 0);
    }

    static {
        ExceptionEventGetter instance = new ExceptionEventGetter();
        INSTANCE = instance;
    }
}
