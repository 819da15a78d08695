package app.login2;

import com.bytedance.snail.account.impl.login.LoginFragment;

import rf2.u_2;

/**
 * Property reference to LoginState.exceptionEvent, used as a subscription key. The receiver must
 * be a LoginState.
 */
final class ExceptionEventGetter extends u_2 {
    @Override
    public Object get(Object receiver) {
        return ((LoginFragment.LoginState) receiver).getExceptionEvent();
    }

    public static final ExceptionEventGetter INSTANCE;

    ExceptionEventGetter() {
        super(LoginFragment.LoginState.class, "exceptionEvent", "getExceptionEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    static {
        ExceptionEventGetter instance = new ExceptionEventGetter();
        INSTANCE = instance;
    }
}
