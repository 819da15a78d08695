/*
 * Shows or hides a loading HUD to match the showLoading flag of the shared UgcEditVM state. The
 * view model is looked up lazily through vmLazy, and the HUD is captured in onViewCreated before
 * the subscription starts. From then on, each showLoading value delivered by the subscription
 * reaches LoadingObserver, which sets the HUD's visibility. The nested helper classes are the
 * name-key and state-transform functions that assemViewModels needs.
 */
package app.ugc.editcover;

import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;
import assem.BaseAssem;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import store.AssemFragment;
import ugc.edit.state.UgcEditState;

/**
 * 加载态组件，根据 showLoading 状态显示或隐藏加载框。
 */
public final class LoadingFragment extends BaseAssem {

    /**
     * Resolved only on first getValue(), so the view model is looked up when getVm() is first
     * called, which here happens in observeLoading.
     */
    private final AssemVMLazy vmLazy;

    /**
     * Stays null when the root view is not a TuxLoadingHUD, and every later show or hide call then
     * does nothing.
     */
    private TuxLoadingHUD loadingHud;

    public LoadingFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        vmLazy = VMLazyKt.assemViewModels(
                this,
                vmClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new VmNameProvider(vmClass),
                IdentityTransform.INSTANCE,
                null
        );
    }

    private UgcEditVM getVm() {
        return (UgcEditVM) vmLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // This must be set before observeLoading runs, so the first delivered value already finds
        // the HUD.
        this.loadingHud = view instanceof TuxLoadingHUD ? (TuxLoadingHUD) view : null;
        observeLoading();
    }

    private void observeLoading() {
        // Subscribes to the showLoading property of UgcEditState through ShowLoadingProperty, and
        // hands each value to LoadingObserver.update with this fragment as receiver.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getVm(),
                ShowLoadingProperty.INSTANCE,
                null,
                null,
                new LoadingObserver(),
                6,
                null
        );
    }

    private final class LoadingObserver extends Lambda implements Function2 {
        LoadingObserver() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            update((AssemFragment) o, (Boolean) o2);
            return Unit.INSTANCE;
        }

        /**
         * true maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden HUD takes no
         * layout space; for example, a false value removes it from the layout.
         */
        public final void update(AssemFragment $this$selectSubscribe, boolean showLoading) {
            if (showLoading) {
                TuxLoadingHUD hud = loadingHud;
                if (hud != null) {
                    hud.setVisibility(0);
                }
            } else {
                TuxLoadingHUD hud = loadingHud;
                if (hud != null) {
                    hud.setVisibility(8);
                }
            }
        }
    }

    private static final class ShowLoadingProperty extends PropertyReference1Impl {
        ShowLoadingProperty() {
            // The JVM descriptor "()Z" marks a getter with no arguments that returns a boolean,
            // which matches the Boolean cast in LoadingObserver.invoke.
            super(UgcEditState.class, "showLoading", "getShowLoading()Z", 0);
        }

        public static final ShowLoadingProperty INSTANCE = new ShowLoadingProperty();

        @Override
        public Object get(Object o) {
            return ((UgcEditState) o).getShowLoading();
        }
    }

    private static final class VmNameProvider extends Lambda<String> implements Function0<String> {
        VmNameProvider(KClass kClass) {
            super(0);
            this.vmClass = kClass;
        }

        private final KClass vmClass;

        @Override
        public final String invoke() {
            // Builds the view model key from the class name, for example
            // "assem_com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM" for UgcEditVM.
            return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
        }
    }

    private static final class IdentityTransform extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        static final IdentityTransform INSTANCE = new IdentityTransform();

        IdentityTransform() {
            super(1);
        }

        /**
         * Returns the fragment state unchanged, so no mapping is applied to it.
         */
        public final AssemFragmentState identity(AssemFragmentState value) {
            return value;
        }

        @Override
        public AssemFragmentState invoke(AssemFragmentState o) {
            return identity(o);
        }
    }
}
