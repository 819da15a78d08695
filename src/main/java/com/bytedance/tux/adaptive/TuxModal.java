/*
 * Shows content as a modal dialog fragment. onCreateDialog builds the dialog window: it is themed
 * by themeResId when that is set and receives the cancelable flag and dim amount. onCreateView
 * then inflates the modal layout, styles its rounded panel from the TuxModal theme attributes,
 * gives the adaptive container a ModalConstraints sized from the display, and wires
 * click-to-dismiss. onViewCreated runs last and passes contentFragment to the scrollable panel
 * along with the child fragment manager. On dismissal, the stored listener is notified after the
 * framework's own handling.
 */
package com.bytedance.tux.adaptive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.tux.widget.RadiusLayout;
import com.bytedance.tux.widget.ScrollableContentWithNavBarLayout;

import display.DisplayUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import modal.ModalConstraints;

import resources.Attrs;
import resources.Layouts;
import resources.Styleables;
import app.res.ids2.WidgetIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TuxModal extends AppCompatDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Passed unchanged to TuxModalDialog, and it may be null.
     */
    private Float dimAmount;
    private boolean navBarEnabled = true;

    private Fragment contentFragment;

    private DialogInterface.OnDismissListener dismissListener;

    /**
     * When null, the dialog uses the fragment's own context instead of a ContextThemeWrapper.
     */
    private Integer themeResId;

    public Map<Integer, View> childViews;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public TuxModal() {
        this.childViews = new LinkedHashMap<>();
    }

    // Swallows clicks on the content so they do not reach the dismissing container.
    private static final void consumeContentClick(View view) {
    }

    private static final void dismissOnOutsideClick(TuxModal this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearChildViews();
    }

    public void clearChildViews() {
        this.childViews.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A null listener skips the callback. A set one runs only after super.onDismiss has
        // finished.
        DialogInterface.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    private boolean cancelable = true;
    /**
     * Read only in onCreateView, so a change has no effect until the view is created again.
     */
    private boolean clickToDismiss = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context;
        Integer num = this.themeResId;
        if (num != null) {
            context = new ContextThemeWrapper(requireContext(), num.intValue());
        } else {
            context = requireContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, "if (t != null) ContextTh\u2026 t) else requireContext()");
        // The context chosen above, not the fragment's own, is the one the dialog is built with,
        // so the theme override applies to the dialog window.
        return new TuxModalDialog(context, this.cancelable, this.dimAmount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(Layouts.tux_modal, container, false);
        TypedArray obtainStyledAttributes = inflater.getContext().obtainStyledAttributes(null, Styleables.TuxModal, Attrs.TuxModalStyle, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "inflater.context.obtainS\u2026 R.attr.TuxModalStyle, 0)");
        // Both attributes default to 0 when the theme lacks them, giving a transparent background
        // and square corners.
        int color = obtainStyledAttributes.getColor(Styleables.TuxModal_backgroundColor, 0);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(Styleables.TuxModal_cornerRadius, 0);
        // Recycled only after both values are read, because a recycled TypedArray must not be
        // accessed.
        obtainStyledAttributes.recycle();
        TuxAdaptiveContainer root = (TuxAdaptiveContainer) inflate.findViewById(WidgetIds.adaptive_container);
        Context context = getContext();
        // When getContext() returns null, ModalConstraints receives null instead of a display size.
        root.setConstraints(new ModalConstraints(context != null ? Integer.valueOf(DisplayUtils.getDisplaySize(context)) : null));
        RadiusLayout radiusLayout = (RadiusLayout) inflate.findViewById(WidgetIds.radius_layout);
        // The same colour fills the panel and, just below, the navigation bar area of the
        // scrollable content, so the two match.
        radiusLayout.setBackgroundColor(color);
        radiusLayout.setRadius(dimensionPixelSize);
        ((ScrollableContentWithNavBarLayout) inflate.findViewById(WidgetIds.scrollable_content)).setNavBarBackground$tux_theme_release(color);
        // The two listeners are added only together: the container dismisses on a tap, and the
        // panel's listener keeps taps inside the content from counting as outside taps.
        if (this.clickToDismiss) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TuxModal.dismissOnOutsideClick(TuxModal.this, view);
                }
            });
            radiusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TuxModal.consumeContentClick(view);
                }
            });
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScrollableContentWithNavBarLayout scrollableContentWithNavBarLayout = (ScrollableContentWithNavBarLayout) view.findViewById(WidgetIds.scrollable_content);
        // navBarEnabled defaults to true and is passed here before the content fragment is handed
        // over.
        scrollableContentWithNavBarLayout.setup(this.navBarEnabled);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Uses the child fragment manager, so the content fragment is managed under this modal
        // rather than the host activity.
        scrollableContentWithNavBarLayout.d(childFragmentManager, this.contentFragment);
    }
}
