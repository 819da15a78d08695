/*
 * Configures a tappable icon on the edit screen. On attach, UgcAnalytics lays out the view and the
 * icon container is read from a view tag. The TuxIconView child is then sized for compact or
 * regular layout, and a rounded background and a throttled click listener are installed. A tap
 * gives haptic feedback and calls onRetakeClick with true on the shared UgcEditVM, so the view
 * model is first resolved from its lazy holder when the icon is clicked.
 */
package app.ugc.editcover;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.tux.icon.TuxIconView;

import app.ugc.closesave.UgcHapticFeedback;

import java.util.LinkedHashMap;
import java.util.Map;

import res.ColorRes;
import res.IdRes;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope.AssemVmPermissionScope;

import app.touch.TouchFeedbackKt;

import analytics.UgcAnalytics;

import util.DimensionUtils;

import assem.vm.VMLazyKt;

import app.view.DrawableUtilsKt;
import app.view.ViewUtilsKt;

public final class UgcEditTextStickerIcon extends BaseAssem {
    private final AssemVMLazy viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private FrameLayout frameLayout = null;
    private TuxIconView iconView = null;

    public UgcEditTextStickerIcon() {
        AssemVmPermissionScope assemVmPermissionScope = AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass vmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        // The view model is looked up under a key made of "assem_" plus the Java class name of
        // UgcEditVM, the same key UgcEditToolbarIcon builds. The state mapper returns the fragment
        // state unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, vmClass, assemVmPermissionScope, new kotlin.jvm.functions.Function0<String>() {
            @Override
            public String invoke() {
                return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(vmClass).getName();
            }
        }, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                AssemFragmentState it = (AssemFragmentState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$null");
                return it;
            }
        }, null);
    }

    /**
     * Static accessor that lets the anonymous click listener reach the lazily created view model.
     */
    public static final UgcEditVM viewModelOf(UgcEditTextStickerIcon icon) {
        return icon.getViewModel();
    }

    private final UgcEditVM getViewModel() {
        return (UgcEditVM) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttachView(final View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        UgcAnalytics ugcAnalytics = UgcAnalytics.INSTANCE;
        ugcAnalytics.applyLayout(view);
        // The container is stored as a tag on the view; without it nothing is set up
        Object tag = view.getTag(IdRes.iconContainer);
        FrameLayout container = tag instanceof FrameLayout ? (FrameLayout) tag : null;
        if (container == null) {
            // Returning here leaves frameLayout, iconView, the background and click handling all
            // unset, so the icon does not react to taps.
            return;
        }
        this.frameLayout = container;
        TuxIconView tuxIconView = (TuxIconView) view.findViewById(IdRes.icon);
        this.iconView = tuxIconView;
        if (tuxIconView != null) {
            // Compact layouts use DimensionUtils.dp(20.7) and others DimensionUtils.dp(28). Each
            // result is rounded to an int and used for both height and width, so the icon stays
            // square.
            if (ugcAnalytics.isCompactLayout()) {
                tuxIconView.setIconHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(Double.valueOf(20.7d))));
                tuxIconView.setIconWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(Double.valueOf(20.7d))));
            } else {
                tuxIconView.setIconHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(28)));
                tuxIconView.setIconWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(28)));
            }
        }
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The background is built from the view's own context with the iconBackground color, and
        // it replaces any background the view already had.
        view.setBackground(DrawableUtilsKt.createRoundedDrawable(context, ColorRes.iconBackground));
        bindClickListener(view);
    }

    private final void bindClickListener(final View view) {
        // Adds a scale effect while pressed, then a click handler that goes through the throttled
        // helper with default timing.
        TouchFeedbackKt.setScaleOnTouch$default(view, null, 1, null);
        ViewUtilsKt.setOnClickWithThrottleDefault(view, 0L, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return kotlin.Unit.INSTANCE;
            }

            public final void onClick(View it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                UgcHapticFeedback.performHaptic(it);
                // The attached view captured in onAttachView is passed on, not the clicked
                // argument, together with true; UgcEditToolbarIcon makes the same call with false.
                viewModelOf(UgcEditTextStickerIcon.this).onRetakeClick(view, true);
            }
        }, 3, null);
    }
}
