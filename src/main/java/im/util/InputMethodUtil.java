/*
 * Shows and hides the soft keyboard for a view through the InputMethodManager obtained from the
 * view's or the caller's context. Each entry point returns quietly when the view, context or
 * manager is null.
 */
package im.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class InputMethodUtil {
    public static final InputMethodUtil INSTANCE = new InputMethodUtil();

    private InputMethodUtil() {
    }

    public static final void showSoftInput(View view, int flags) {
        if (view == null) {
            return;
        }
        InputMethodUtil inputMethodUtil = INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        InputMethodManager inputMethodManager = inputMethodUtil.getInputMethodManager(context);
        if (inputMethodManager == null) {
            return;
        }
        // Retry once after a short delay if the view could not take input yet
        if (!inputMethodManager.showSoftInput(view, flags)) {
            // The retry reuses the same manager, view and flags after 100 ms, and its result is
            // ignored, so at most two attempts are made.
            view.postDelayed(() -> {
                showSoftInput$lambda$0(inputMethodManager, view, flags);
            }, 100L);
        }
    }

    private static final void showSoftInput$lambda$0(InputMethodManager imm, View view, int flags) {
        Intrinsics.checkNotNullParameter(imm, "$imm");
        imm.showSoftInput(view, flags);
    }

    public static final void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager;
        if (context == null || view == null || (inputMethodManager = INSTANCE.getInputMethodManager(context)) == null) {
            return;
        }
        // Hides the keyboard by the view's window token with no flags.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private final InputMethodManager getInputMethodManager(Context context) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; any other kind of result is
        // treated as no manager.
        Object systemService = context.getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            return (InputMethodManager) systemService;
        }
        return null;
    }
}
