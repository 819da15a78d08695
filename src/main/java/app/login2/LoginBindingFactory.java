package app.login2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.snail.account.impl.databinding.AccountImLoginFragmentBinding;

/**
 * Function reference to AccountImLoginFragmentBinding.bind, used as the fragment's inflater. p0 must be the
 * fragment's root view containing the bound ids.
 */
final class LoginBindingFactory extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AccountImLoginFragmentBinding.bind((View) p0);
    }

    // 引用 bind 方法，返回 AccountImLoginFragmentBinding

    public static final LoginBindingFactory INSTANCE = new LoginBindingFactory();

    LoginBindingFactory() {
        super(1, AccountImLoginFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/account/impl/databinding/AccountImLoginFragmentBinding;", 0);
    }
}
