/*
 * Base for bottom sheet dialogs that size themselves to their content. With adjustHeight on, the
 * dialog asks for the expanded state when it is created, and a callback forces it expanded again
 * as soon as a drag starts. onStart sets the sheet container's layout height from getPeekHeight.
 * It then posts to the main thread, so the view has been measured, and sets the behavior's peek
 * height from getFixedHeight or, when that is -1, from the view's measured height. Subclasses tune
 * all this by overriding the three protected getters.
 */
package com.bytedance.snail.common.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ext.MainThreadKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import res.IdRes;
import res.ThemeRes;

/** 底部信息界面，自适应高度（可以指定固定高度或不固定的peek高度） */
public abstract class BaseBottomSheetDialogFragment<BINDING extends ViewBinding>
        extends BottomSheetDialogFragment {
    /**
     * Holds no members; it exists only as an empty companion.
     */
    public static final BaseBottomSheetDialogFragment.Companion Companion = new BaseBottomSheetDialogFragment.Companion(null);
    /**
     * Only ever cleared here, in onDestroyView.
     */
    public Map<Integer, View> findViewCache;
    private final boolean adjustHeight;
    private final int peekHeight;
    private final int fixedHeight;

    /**
     * The fields are final and fix the defaults, so subclasses change them by overriding the
     * getters; a layout height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    public BaseBottomSheetDialogFragment() {
        findViewCache = new LinkedHashMap<>();
        adjustHeight = true;
        peekHeight = -1;
        fixedHeight = -1;
    }

    /** 是否自适应高度，默认自适应高度 */
    protected boolean getAdjustHeight() {
        return adjustHeight;
    }

    /** 底部弹出容器的布局高度，默认 -1 */
    protected int getPeekHeight() {
        return peekHeight;
    }

    /** peek 高度，为 -1 时使用内容的测量高度 */
    protected int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getTheme() {
        // Theme id used by the base fragment when it builds the dialog.
        return ThemeRes.BOTTOM_SHEET_DIALOG;
    }

    @Override
    public void onViewCreated(View createdView, Bundle savedInstanceState) {
        super.onViewCreated(createdView, savedInstanceState);
        // Only when adjusting height. By now the dialog holds the view in its bottom sheet
        // FrameLayout; if the view or that parent is missing, no callback is added.
        if (getAdjustHeight()) {
            View view = getView();
            FrameLayout layout = null;
            ViewParent parent;
            if (view != null) {
                parent = view.getParent();
            } else {
                parent = null;
            }
            if (parent instanceof FrameLayout) {
                layout = (FrameLayout) parent;
            }
            if (layout != null) {
                // BottomSheetBehavior.from throws if the layout's params don't carry a
                // BottomSheetBehavior.
                BottomSheetBehavior.from(layout).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // 1 is STATE_DRAGGING and 3 is STATE_EXPANDED, so the moment the user
                        // begins to drag, the sheet is told to go back to fully open.
                        if (newState == 1) {
                            Dialog dialog = BaseBottomSheetDialogFragment.this.getDialog();
                            BottomSheetDialog bottomSheetDialog;
                            if (dialog instanceof BottomSheetDialog) {
                                bottomSheetDialog = (BottomSheetDialog) dialog;
                            } else {
                                bottomSheetDialog = null;
                            }
                            // No dialog, or a dialog of another type, means there is nothing to
                            // expand.
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.getBehavior().setState(3);
                            }
                        }
                    }

                    // Slide progress isn't used; the abstract callback requires this override.
                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        boolean isBottomSheetDialog = dialog instanceof BottomSheetDialog;
        ViewGroup.LayoutParams params = null;
        BottomSheetDialog bottomSheetDialog;
        if (isBottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        AppCompatDelegate delegate;
        View container;
        // Without a BottomSheetDialog or its delegate there is no container, and the layout height
        // step is skipped.
        if (bottomSheetDialog != null && (delegate = bottomSheetDialog.getDelegate()) != null) {
            container = delegate.findViewById(IdRes.BOTTOM_SHEET);
        } else {
            container = null;
        }
        if (container != null) {
            params = container.getLayoutParams();
        }
        if (params != null) {
            // With the default of -1, the container matches its parent's height.
            params.height = getPeekHeight();
        }
        View view = getView();
        // Runs only while the fragment has a view; finalDialog is the effectively final copy that
        // the posted lambda needs.
        if (view != null) {
            BaseBottomSheetDialogFragment fragment = this;
            BottomSheetDialog finalDialog = bottomSheetDialog;
            // 视图测量完成后再设置 peek 高度
            MainThreadKt.getMainHandler().post(() -> adjustPeekHeight(fragment, finalDialog, view));
        }
    }

    private static final void adjustPeekHeight(BaseBottomSheetDialogFragment fragment, BottomSheetDialog dialog,
            View view) {
        // Example: the default -1 gives 1, so a view measured at 640 px gets a peek height of 640;
        // an override returning 300 gives 0 and a peek height of 300.
        int useMeasuredHeight = fragment.getFixedHeight() == -1 ? 1 : 0;
        BottomSheetBehavior<FrameLayout> behavior;
        if (dialog != null) {
            behavior = dialog.getBehavior();
        } else {
            behavior = null;
        }
        // A null dialog, or one of another type, leaves the peek height unchanged.
        if (behavior != null) {
            behavior.setPeekHeight(useMeasuredHeight != 0 ? view.getMeasuredHeight() : fragment.getFixedHeight());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        // Requests the expanded state before the dialog is shown; with adjustHeight off, the sheet
        // keeps its default state.
        if (bottomSheetDialog != null && getAdjustHeight()) {
            bottomSheetDialog.getBehavior().setState(3);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    public void clearFindViewCache() {
        findViewCache.clear();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
