/*
 * An abstract input panel that inflates Layouts.input_panel and places each child config into one
 * of the named slot containers of that layout. In onPrepareChildren, the subclass's prepareSlots
 * runs first, so configs it adds (for example through InputSlotsKt.addSlotConfig) are included.
 * Each child's "input_area" extra is then looked up in slotIdMap, and the matching id becomes the
 * child's container id before the base class prepares the children. After the view is created,
 * setupInputArea runs. Between onStart and onStop, a layout listener reports the panel height and
 * the input slot height to an InputPanelSizeViewModel.
 */
package inputarea;

import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

import assem.ui.AssemPanel;
import assem.vm.VMLazyKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import res.Ids;
import res.Layouts;

import store.UIAssemConfig;

public abstract class BaseInputPanel extends AssemPanel {

    private static final Companion COMPANION = new Companion(null);

    /**
     * Keys are the exact InputSlot constant names, since addSlotConfig stores slot.name() in
     * "input_area". All eight InputSlot constants have an entry. A name missing here makes
     * onPrepareChildren throw.
     */
    @Deprecated
    private static final Map<String, Integer> slotIdMap;

    static {
        Map slotIds = MapsKt.createMapBuilder();
        slotIds.put("SLOT_RIGHT_AREA", Ids.slot_right_area);
        slotIds.put("SLOT_LEFT_AREA", Ids.slot_left_area);
        slotIds.put("SLOT_INPUT_LEFT_AREA", Ids.slot_input_left_area);
        slotIds.put("SLOT_INPUT_RIGHT_AREA", Ids.slot_input_right_area);
        slotIds.put("SLOT_INPUT_FIELD", Ids.slot_input_field);
        slotIds.put("SLOT_REPLY_LAYOUT", Ids.slot_reply_layout);
        slotIds.put("SLOT_PANEL", Ids.slot_panel);
        slotIds.put("SLOT_BANNER", Ids.slot_banner);
        // build turns the builder into the finished map, and this is the only place entries are
        // added.
        slotIdMap = MapsKt.build(slotIds);
    }

    /**
     * Reading the lazy value creates or fetches the view model on first use; the layout listener
     * is the caller.
     */
    private final InputPanelSizeViewModel getInputPanelSizeViewModel() {
        return (InputPanelSizeViewModel) this.inputPanelSizeVm.getValue();
    }

    /**
     * Each slot view is found with findViewById on first access only, and kotlin.Lazy returns that
     * cached result on every later call.
     */
    private final Lazy rightAreaSlotView$delegate =
        LazyKt.lazy(
            new Function0<LinearLayout>() {
                @Override
                public final LinearLayout invoke() {
                    return (LinearLayout) BaseInputPanel.this.getContainerView().findViewById(Ids.slot_right_area);
                }
            });
    private final Lazy leftAreaSlotView$delegate =
        LazyKt.lazy(
            new Function0<LinearLayout>() {
                @Override
                public final LinearLayout invoke() {
                    return (LinearLayout) BaseInputPanel.this.getContainerView().findViewById(Ids.slot_left_area);
                }
            });
    private final Lazy inputRightAreaSlotView$delegate =
        LazyKt.lazy(
            new Function0<LinearLayout>() {
                @Override
                public final LinearLayout invoke() {
                    return (LinearLayout) BaseInputPanel.this.getContainerView().findViewById(Ids.slot_input_right_area);
                }
            });
    private final Lazy inputLeftAreaSlotView$delegate =
        LazyKt.lazy(
            new Function0<LinearLayout>() {
                @Override
                public final LinearLayout invoke() {
                    return (LinearLayout) BaseInputPanel.this.getContainerView().findViewById(Ids.slot_input_left_area);
                }
            });
    private final Lazy inputContainerSlotView$delegate =
        LazyKt.lazy(
            new Function0<View>() {
                @Override
                public final View invoke() {
                    return BaseInputPanel.this.getContainerView().findViewById(Ids.input_container_slot);
                }
            });

    protected final LinearLayout getRightAreaSlotView() {
        Object value = this.rightAreaSlotView$delegate.getValue();
        // Throws a NullPointerException if findViewById returned null, that is, if the inflated
        // layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(value, "<get-rightAreaSlotView>(...)");
        return (LinearLayout) value;
    }

    protected final LinearLayout getInputRightAreaSlotView() {
        Object value = this.inputRightAreaSlotView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputRightAreaSlotView>(...)");
        return (LinearLayout) value;
    }

    protected final LinearLayout getInputLeftAreaSlotView() {
        Object value = this.inputLeftAreaSlotView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputLeftAreaSlotView>(...)");
        return (LinearLayout) value;
    }

    protected final View getInputContainerSlotView() {
        Object value = this.inputContainerSlotView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputContainerSlotView>(...)");
        return (View) value;
    }

    /**
     * The view whose height the layout listener reports as the second size value, also exposed as
     * getInputBarView.
     */
    private final Lazy inputSlot$delegate =
        LazyKt.lazy(
            new Function0<View>() {
                @Override
                public final View invoke() {
                    return BaseInputPanel.this.getContainerView().findViewById(Ids.input_slot);
                }
            });

    /** The input row: the input field between the left and right areas. */
    protected final View getInputBarView() {
        return getInputSlot();
    }

    private final View getInputSlot() {
        Object value = this.inputSlot$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputSlot>(...)");
        return (View) value;
    }

    private final AssemVMLazy inputPanelSizeVm;
    public Map<Integer, View> childViews = new LinkedHashMap<>();

    /**
     * The view model is resolved lazily in the permission scope and keyed by a tag from
     * AssemTagSupplier. IdentityFunction hands the fragment state through unchanged.
     */
    public BaseInputPanel() {
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputPanelSizeViewModel.class);
        this.inputPanelSizeVm =
            VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemTagSupplier(viewModelClass), BaseInputPanel.IdentityFunction.INSTANCE, null);
    }

    @Override
    public int getLayoutId() {
        return Layouts.input_panel;
    }

    @Override
    public void onPrepareChildren() {
        // Must run before the iterator is taken, so children added by the subclass are also given
        // a container id.
        prepareSlots();
        Iterator iterator = getConfig().getChildren().iterator();

        // The outer loop body runs once: the inner loop consumes every child, then the base
        // preparation runs and the method returns.
        while (true) {
            while (iterator.hasNext()) {
                UIAssemConfig child = (UIAssemConfig) iterator.next();
                // Each child config names its slot in "input_area"; map it to the slot's container id.
                if (child instanceof UIAssemConfig) {
                    // For example, "input_area" = "SLOT_BANNER" yields Ids.slot_banner as the
                    // container id. A name not in slotIdMap gives null and an
                    // IllegalStateException naming the bad value.
                    Integer containerId = (Integer) slotIdMap.get(child.getExtras().get("input_area"));
                    if (containerId == null)
                        throw new IllegalStateException(child.getExtras().get("input_area") + " is not a valid ID");
                    int id = containerId.intValue();
                    ((UIAssemConfig) child).setContainerId((Integer) Integer.valueOf(id));
                } else if (child instanceof UIAssemConfig) {
                    Integer containerId = (Integer) slotIdMap.get(child.getExtras().get("input_area"));
                    if (containerId == null)
                        throw new IllegalStateException(child.getExtras().get("input_area") + " is not a valid ID");
                    int id = containerId.intValue();
                    ((UIAssemConfig) child).setContainerId(Integer.valueOf(id));
                }
            }

            // Runs only after every child has its container id, so the base preparation sees the
            // resolved slots.
            super.onPrepareChildren();
            return;
        }
    }

    /**
     * Called at the very start of onPrepareChildren, before child configs are read.
     */
    public abstract void prepareSlots();

    /**
     * Called from onViewCreated after the base class has handled the view.
     */
    public abstract void setupInputArea();

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        setupInputArea();
    }

    /**
     * Kept in a field so onStop removes the very listener instance that onStart added; a fresh
     * lambda would not match.
     */
    private final android.view.View.OnLayoutChangeListener layoutChangeListener =
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            layoutChangeListener$lambda$1(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        };

    /**
     * Maps the fragment state to itself; it is passed to assemViewModels as the state selector.
     */
    private static final class IdentityFunction extends Lambda implements Function1 {
        public static final IdentityFunction INSTANCE = new IdentityFunction();

        @Override
        public Object invoke(Object state) {
            return invoke((AssemFragmentState) state);
        }

        IdentityFunction() {
            super(1);
        }

        public final AssemFragmentState invoke(AssemFragmentState state) {
            Intrinsics.checkNotNullParameter(state, "$this$null");
            return state;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so size reports only flow while the panel is started.
        getContainerView().addOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContainerView().removeOnLayoutChangeListener(this.layoutChangeListener);
    }

    // Reports the panel height and the input slot height whenever the layout changes.
    private static final void layoutChangeListener$lambda$1(BaseInputPanel panel, View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view == null) {
            return;
        }
        view.getLocationOnScreen(new int[2]);
        // The first argument is the container height from the new bounds, for example bottom 1800
        // minus top 1600 gives 200. The second is the input slot's own height, for example 48
        // minus 0 gives 48.
        panel.getInputPanelSizeViewModel().onPanelSizeChanged(bottom - top, panel.getInputSlot().getBottom() - panel.getInputSlot().getTop());
    }

    private static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds the view model tag on demand, for example
     * "assem_com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel".
     */
    private static final class AssemTagSupplier extends Lambda<String> implements Function0<String> {
        final KClass clazz;

        AssemTagSupplier(KClass clazz) {
            super(0);
            this.clazz = clazz;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(this.clazz).getName();
        }
    }
}
