/*
 * Configures an edit screen icon where the attached view is itself the icon. On attach,
 * UgcAnalytics applies layout and, if the view is a TuxIconView, the icon is sized for compact or
 * regular layout. A press scale effect and a throttled click listener are then installed. A tap
 * gives haptic feedback and calls onRetakeClick with false on the shared UgcEditVM.
 */
package app.ugc.editcover;

import android.view.View;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.tux.icon.TuxIconView;

import app.ugc.closesave.UgcHapticFeedback;

import java.util.LinkedHashMap;
import java.util.Map;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope.AssemVmPermissionScope;

import app.touch.TouchFeedbackKt;

import analytics.UgcAnalytics;

import util.DimensionUtils;

import assem.vm.VMLazyKt;

import app.view.ViewUtilsKt;

public final class UgcEditToolbarIcon extends BaseAssem {
    private final AssemVMLazy viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public UgcEditToolbarIcon() {
        AssemVmPermissionScope assemVmPermissionScope = AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass vmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        // Uses the same key scheme as UgcEditTextStickerIcon, "assem_" plus the UgcEditVM class
        // name, and passes the fragment state through unchanged.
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
     * Static accessor used by the anonymous click listener to reach the view model.
     */
    public static final UgcEditVM viewModelOf(UgcEditToolbarIcon icon) {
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
        // No container tag or background is involved here. A view that is not a TuxIconView skips
        // sizing but still gets the click listener.
        TuxIconView tuxIconView = view instanceof TuxIconView ? (TuxIconView) view : null;
        if (tuxIconView != null) {
            // Compact layouts use DimensionUtils.dp(20.4) and others DimensionUtils.dp(24). The
            // same rounded int is used for both height and width.
            if (ugcAnalytics.isCompactLayout()) {
                tuxIconView.setIconHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(Double.valueOf(20.4d))));
                tuxIconView.setIconWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(Double.valueOf(20.4d))));
            } else {
                tuxIconView.setIconHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(24)));
                tuxIconView.setIconWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dp(24)));
            }
        }
        bindClickListener(view);
    }

    private final void bindClickListener(final View view) {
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
                // Passes the attached view and false; UgcEditTextStickerIcon makes the same call
                // with true.
                viewModelOf(UgcEditToolbarIcon.this).onRetakeClick(view, false);
            }
        }, 3, null);
    }
}
