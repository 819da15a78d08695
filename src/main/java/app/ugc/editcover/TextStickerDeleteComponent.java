/*
 * Places a delete-zone view inside the component's FrameLayout and drives it from the delete view
 * model's state. In onViewCreated, the root layout is stored, a DeleteZoneView is added to fill
 * it, and two subscriptions are then made. The showDeleteZone subscription switches the layout
 * between VISIBLE and GONE, resetting the zone view before hiding it. The enterDeleteZone
 * subscription calls enter or exit on the zone view. The two handlers share the layout and zone
 * view fields with onViewCreated and skip their work when either field is still null.
 */
package app.ugc.editcover;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditTextStickerDeleteVM;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.BaseAssem;
import assem.vm.VMLazyKt;
import sticker.delete.DeleteZoneView;
import store.AssemFragment;
import analytics.UgcAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文字贴纸删除组件
 */
public final class TextStickerDeleteComponent extends BaseAssem {
    /**
     * Resolved only when getDeleteVM first reads it, from observeDeleteZone; the key is "assem_"
     * plus the delete view model's class name.
     */
    private final AssemVMLazy deleteVMLazy;
    private FrameLayout deleteZoneLayout;
    /**
     * Null until addDeleteZoneView runs, which only happens when the root view is a FrameLayout.
     */
    private DeleteZoneView deleteZoneView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TextStickerDeleteComponent() {
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass deleteType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcEditTextStickerDeleteVM.class);
        // Stores only a lazy handle built from the scope, key provider and identity selector;
        // nothing is resolved in the constructor.
        this.deleteVMLazy = VMLazyKt.assemViewModels(this, deleteType, assemVmPermissionScope, new DeleteAssemKeyProvider(deleteType), IdentitySelector.INSTANCE, null);
    }

    private final UgcEditTextStickerDeleteVM getDeleteVM() {
        return (UgcEditTextStickerDeleteVM) this.deleteVMLazy.getValue();
    }

    @Override // assem.BaseAssem
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // If the root is not a FrameLayout, setup ends here: no zone view is added and no
        // subscription is made, so neither handler ever runs.
        FrameLayout layout = view instanceof FrameLayout ? (FrameLayout) view : null;
        if (layout == null) {
            return;
        }
        this.deleteZoneLayout = layout;
        UgcAnalytics.INSTANCE.applyLayout(view);
        // The zone view is added before subscribing, so the handlers find deleteZoneView already
        // set when they run.
        addDeleteZoneView();
        observeDeleteZone();
    }

    private final void observeDeleteZone() {
        // Shows the delete zone, or resets and hides it
        final class ShowDeleteZoneHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object receiver, Object value) {
                handle((AssemFragment) receiver, (Boolean) value);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * true sets the layout VISIBLE (0); false first resets the zone view, then sets the
             * layout GONE (8), so the zone is in its reset state when it is shown again.
             */
            public final void handle(AssemFragment assemFragment, boolean showDeleteZone) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                if (showDeleteZone) {
                    FrameLayout deleteZoneLayout = TextStickerDeleteComponent.this.deleteZoneLayout;
                    if (deleteZoneLayout != null) {
                        deleteZoneLayout.setVisibility(0);
                    }
                } else {
                    DeleteZoneView deleteZoneView = TextStickerDeleteComponent.this.deleteZoneView;
                    if (deleteZoneView != null) {
                        deleteZoneView.reset();
                    }
                    FrameLayout deleteZoneLayout = TextStickerDeleteComponent.this.deleteZoneLayout;
                    if (deleteZoneLayout != null) {
                        deleteZoneLayout.setVisibility(8);
                    }
                }
            }

            ShowDeleteZoneHandler() {
                super(2);
            }
        }
        // Each delivered showDeleteZone value from the delete view model's state is passed to
        // ShowDeleteZoneHandler.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getDeleteVM(), ShowDeleteZoneProperty.INSTANCE, null, null, new ShowDeleteZoneHandler(), 6, null);
        // Switches the delete zone between its entered and exited look
        final class EnterDeleteZoneHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object receiver, Object value) {
                handle((AssemFragment) receiver, (Boolean) value);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * true calls enter and false calls exit on the zone view; if no zone view was created,
             * both calls are skipped.
             */
            public final void handle(AssemFragment assemFragment, boolean enterDeleteZone) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                if (enterDeleteZone) {
                    DeleteZoneView deleteZoneView = TextStickerDeleteComponent.this.deleteZoneView;
                    if (deleteZoneView != null) {
                        deleteZoneView.enter();
                    }
                } else {
                    DeleteZoneView deleteZoneView = TextStickerDeleteComponent.this.deleteZoneView;
                    if (deleteZoneView != null) {
                        deleteZoneView.exit();
                    }
                }
            }

            EnterDeleteZoneHandler() {
                super(2);
            }
        }
        // A second, independent subscription on the same view model, so enter and exit follow
        // enterDeleteZone while visibility follows showDeleteZone.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getDeleteVM(), EnterDeleteZoneProperty.INSTANCE, null, null, new EnterDeleteZoneHandler(), 6, null);
    }

    /**
     * Relies on onViewCreated having stored the layout; if it is null, nothing is added and
     * deleteZoneView stays null.
     */
    private final void addDeleteZoneView() {
        FrameLayout frameLayout = this.deleteZoneLayout;
        if (frameLayout == null) {
            return;
        }
        Context context = frameLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "root.context");
        DeleteZoneView zoneView = new DeleteZoneView(context);
        // Width and height -1 are MATCH_PARENT, so the zone view covers the whole layout.
        frameLayout.addView(zoneView.getView(), -1, -1);
        this.deleteZoneView = zoneView;
    }
}
