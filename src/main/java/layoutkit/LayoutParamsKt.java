package layoutkit;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Layout parameter helpers for views. */
public final class LayoutParamsKt {
    private LayoutParamsKt() {
    }

    /** Lets block change the view's margins (when its layout parameters have margins) and applies them. */
    public static void configMarginLayoutParams(View view, Function1<? super ViewGroup.MarginLayoutParams, Unit> block) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        block.invoke(params);
        view.setLayoutParams(params);
    }
}
