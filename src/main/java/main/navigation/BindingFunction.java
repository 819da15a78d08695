/*
 * Kotlin function reference to MainFragmentBinding.bind, shared as the singleton INSTANCE.
 * MainNavFragment uses it as its binder to turn an inflated root View into a MainFragmentBinding.
 */
package main.navigation;

import android.view.View;

import com.bytedance.snail.app.databinding.MainFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final BindingFunction INSTANCE = new BindingFunction();

    @Override
    public final Object invoke(Object view) {
        // A null view throws here, before the cast to View.
        Intrinsics.checkNotNullParameter(view, "p0");
        return MainFragmentBinding.bind((View) view);
    }

    BindingFunction() {
        super(1, MainFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/app/databinding/MainFragmentBinding;", 0);
    }
}
