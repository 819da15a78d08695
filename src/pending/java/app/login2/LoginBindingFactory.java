package app.login2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.LoginFragmentBinding;

/**
 * Function reference to LoginFragmentBinding.bind, used as the fragment's inflater. p0 must be the
 * fragment's root view containing the bound ids.
 */
final class LoginBindingFactory extends FunctionReferenceImpl implements Function1<View, LoginFragmentBinding> {
    @Override
    public final LoginFragmentBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LoginFragmentBinding.bind(p0);
    }

    // 引用 bind 方法，返回 LoginFragmentBinding

    public static final LoginBindingFactory INSTANCE = new LoginBindingFactory();

    LoginBindingFactory() {
        super(1, LoginFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/account/impl/databinding/AccountImLoginFragmentBinding;", 0);
    }
}
