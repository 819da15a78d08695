/*
 * Supplies one shared function that sets font code 51 on a TuxTextView; Title falls back to it
 * when no configure function is given.
 */
package app.ui.menu;

import com.bytedance.tux.input.TuxTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class DefaultTitleConfigure extends Lambda implements Function1 {
    public static final DefaultTitleConfigure INSTANCE = new DefaultTitleConfigure();

    @Override
    public Object invoke(Object receiver) {
        // The cast fails with ClassCastException for a receiver that is not a TuxTextView, before
        // any font is set.
        applyTuxFont((TuxTextView) receiver);
        return Unit.INSTANCE;
    }

    public final void applyTuxFont(TuxTextView tuxTextView) {
        Intrinsics.checkNotNullParameter(tuxTextView, "$this$null");
        tuxTextView.setTuxFont(51);
    }

    DefaultTitleConfigure() {
        super(1);
    }
}
