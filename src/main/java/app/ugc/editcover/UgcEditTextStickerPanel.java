/*
 * Shows or hides the stored panel view based on two view model states. On attach, the view is
 * stored and two subscriptions are set up. One follows showDeleteZone of
 * UgcEditTextStickerDeleteVM and the other follows showInputTextStickerView of
 * UgcEditAddTextStickerVM. Each delivers a boolean: true sets the stored view to GONE and false
 * sets it to VISIBLE. Both write to the same view, and neither callback reads the other state, so
 * the latest value from either one decides the visibility.
 */
package app.ugc.editcover;

import android.view.View;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditAddTextStickerVM;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditTextStickerDeleteVM;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ugc.edit.state.AddTextStickerState;
import ugc.edit.state.TextStickerDeleteState;

import store.AssemFragment;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope.AssemVmPermissionScope;
import app.subscribe.ViewModelSubscriber.ViewModelSubscribeKt;

import assem.vm.VMLazyKt;

public final class UgcEditTextStickerPanel extends BaseAssem {
    /**
     * Set in onAttachView before the subscriptions start; while it is null, the visibility
     * callbacks return without doing anything.
     */
    private View view;
    private final AssemVMLazy deleteVmLazy;
    private final AssemVMLazy addTextStickerVmLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public UgcEditTextStickerPanel() {
        AssemVmPermissionScope assemVmPermissionScope = AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass deleteVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditTextStickerDeleteVM.class);
        // Each view model is keyed by "assem_" plus its own class name and uses the same
        // permission scope, so the delete and add-text models resolve separately.
        this.deleteVmLazy = VMLazyKt.assemViewModels(this, deleteVmClass, assemVmPermissionScope, new kotlin.jvm.functions.Function0<String>() {
            @Override
            public String invoke() {
                return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(deleteVmClass).getName();
            }
        }, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                AssemFragmentState it = (AssemFragmentState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$null");
                return it;
            }
        }, null);
        kotlin.reflect.KClass addVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditAddTextStickerVM.class);
        this.addTextStickerVmLazy = VMLazyKt.assemViewModels(this, addVmClass, assemVmPermissionScope, new kotlin.jvm.functions.Function0<String>() {
            @Override
            public String invoke() {
                return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(addVmClass).getName();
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
     * Static accessor so the anonymous subscribers can read the stored view.
     */
    public static final View viewOf(UgcEditTextStickerPanel panel) {
        return panel.view;
    }

    private final UgcEditTextStickerDeleteVM getDeleteVm() {
        return (UgcEditTextStickerDeleteVM) this.deleteVmLazy.getValue();
    }

    private final UgcEditAddTextStickerVM getAddTextStickerVm() {
        return (UgcEditAddTextStickerVM) this.addTextStickerVmLazy.getValue();
    }

    @Override
    public void onAttachView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        // Stored before observeDeleteZone runs so that every subscription callback can find the
        // view.
        this.view = view;
        observeDeleteZone();
    }

    // Hides the view while the delete zone or the text input is shown
    private final void observeDeleteZone() {
        // Selects only showDeleteZone, so the callback receives that boolean instead of the whole
        // TextStickerDeleteState.
        ViewModelSubscribeKt.selectOneWithDefaults(this, getDeleteVm(), new PropertyReference1Impl(TextStickerDeleteState.class, "showDeleteZone", "getShowDeleteZone()Z", 0) {
            @Override
            public Object get(Object receiver) {
                return ((TextStickerDeleteState) receiver).getShowDeleteZone();
            }
        }, null, null, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                // The boxed Boolean from the selector is unboxed here into the callback's boolean
                // parameter.
                applyVisibility((AssemFragment) p1, (Boolean) p2);
                return kotlin.Unit.INSTANCE;
            }

            public final void applyVisibility(AssemFragment selectSubscribe, boolean hide) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
                // Example: showDeleteZone true hides the view (8 is View.GONE, which also removes
                // it from layout); false restores it (0 is View.VISIBLE).
                if (hide) {
                    View target = viewOf(UgcEditTextStickerPanel.this);
                    if (target == null) {
                        return;
                    }
                    target.setVisibility(8);
                    return;
                }
                View target2 = viewOf(UgcEditTextStickerPanel.this);
                if (target2 == null) {
                    return;
                }
                target2.setVisibility(0);
            }
        }, 6, null);
        // Same pattern for the text input state: while the input view is shown the panel is gone,
        // and when it closes the panel is shown again.
        ViewModelSubscribeKt.selectOneWithDefaults(this, getAddTextStickerVm(), new PropertyReference1Impl(AddTextStickerState.class, "showInputTextStickerView", "getShowInputTextStickerView()Z", 0) {
            @Override
            public Object get(Object receiver) {
                return ((AddTextStickerState) receiver).getShowInputTextStickerView();
            }
        }, null, null, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                applyVisibility((AssemFragment) p1, (Boolean) p2);
                return kotlin.Unit.INSTANCE;
            }

            public final void applyVisibility(AssemFragment selectSubscribe, boolean hide) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
                // Mirrors the delete-zone callback: true sets GONE, false sets VISIBLE, and a null
                // view is skipped.
                if (hide) {
                    View target = viewOf(UgcEditTextStickerPanel.this);
                    if (target == null) {
                        return;
                    }
                    target.setVisibility(8);
                    return;
                }
                View target2 = viewOf(UgcEditTextStickerPanel.this);
                if (target2 == null) {
                    return;
                }
                target2.setVisibility(0);
            }
        }, 6, null);
    }
}
