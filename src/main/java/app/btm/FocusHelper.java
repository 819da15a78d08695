/*
 * Inserts a FocusLayout between a window's content container and its views, and keeps one-shot
 * integer flags for dialogs and activities. Each wrap moves every existing child of
 * android.R.id.content, in order and with its own layout params, into a new FocusLayout that fills
 * the container. A container whose first child is already a FocusLayout is left alone, so repeated
 * calls do not nest wrappers. The flag maps are consumed by removal: a consume call returns true
 * once per mark and false afterwards.
 */
package app.btm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import detection.FocusLayout;

/**
 * 焦点管理工具：包装 Activity/Dialog 根视图，并记录一次性的 id 标记。
 */
public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    private static final Map<Integer, Boolean> dialogFlags = new HashMap<>();
    private static final Map<Integer, Boolean> activityFlags = new HashMap<>();

    private FocusHelper() {
    }

    public static void wrapDialogContent(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // Focus is captured before the views move, because detaching them clears it; it is
        // requested again after the wrap.
        final View curFocus = content.findFocus();
        if (content.getChildCount() > 0 && !(content.getChildAt(0) instanceof FocusLayout)) {
            FrameLayout focusLayout = new FocusLayout(dialog.getContext());
            // Always taking index 0 keeps the original child order in the new layout.
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                focusLayout.addView(child, child.getLayoutParams());
            }
            // -1 is MATCH_PARENT in both dimensions, so the wrapper fills the content area.
            content.addView(focusLayout, new ViewGroup.LayoutParams(-1, -1));
            if (curFocus != null) {
                curFocus.requestFocus();
            }
        }
    }

    public static boolean consumeDialogFlag(int id) {
        Map<Integer, Boolean> map = dialogFlags;
        if (Intrinsics.areEqual(map.get(id), Boolean.TRUE)) {
            map.remove(id);
            return true;
        }
        return false;
    }

    /**
     * Marks the given value so the next consumeActivityFlag with the same value returns true.
     */
    public static void markActivityFlag(int colorValue) {
        activityFlags.put(colorValue, Boolean.TRUE);
    }

    public static boolean consumeActivityFlag(int id) {
        Map<Integer, Boolean> map = activityFlags;
        if (Intrinsics.areEqual(map.get(id), Boolean.TRUE)) {
            map.remove(id);
            return true;
        }
        return false;
    }

    public static void wrapActivityContent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Unlike the dialog path, a missing content view is tolerated, and focus is not restored
        // after the move.
        if (content != null && content.getChildCount() > 0 && !(content.getChildAt(0) instanceof FocusLayout)) {
            FocusLayout focusLayout = new FocusLayout(activity);
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                focusLayout.addView(child, child.getLayoutParams());
            }
            content.addView(focusLayout, new ViewGroup.LayoutParams(-1, -1));
        }
    }
}
