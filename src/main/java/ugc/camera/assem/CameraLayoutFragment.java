/*
 * Keeps the camera layout in step with the UgcCameraLayoutVM view model. When the view is created,
 * the layout is applied once through UgcAnalytics.applyLayout. A subscription on the view model's
 * needUpdateCameraLayout flag then applies it again whenever the flag arrives as true. The view
 * model comes from a lazy holder that the constructor builds from a permission scope, a tag
 * provider keyed on the view model's class name and an identity state mapper. NeedUpdateGetter
 * reads the flag out of CameraLayoutState, and LayoutUpdateObserver reacts to it using the view
 * captured at creation.
 */
package ugc.camera.assem;

import android.view.View;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.ugc.state.CameraLayoutState;
import assem.BaseAssem;
import assem.vm.VMLazyKt;
import analytics.UgcAnalytics;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import store.AssemFragment;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraLayoutFragment extends BaseAssem {
    public Map<Integer, View> views;
    private final AssemVMLazy viewModelLazy;

    public CameraLayoutFragment() {
        super();
        this.views = new LinkedHashMap<>();
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
        // The tag provider produces "assem_" followed by the fully qualified Java class name of
        // UgcCameraLayoutVM. CameraLayoutHeightFragment builds an identical tag.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new CameraLayoutTagProvider(viewModelClass), CameraLayoutIdentityLambda.INSTANCE, null);
    }

    private final UgcCameraLayoutVM getViewModel() {
        // Reads through the lazy holder, so the first call performs the lookup and later calls
        // reuse its result.
        return (UgcCameraLayoutVM) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Applies the layout once up front, regardless of the flag's current value. The
        // subscription registered on the next line handles later update requests.
        UgcAnalytics.INSTANCE.applyLayout(view);
        // NeedUpdateGetter extracts a Boolean from each CameraLayoutState, and
        // LayoutUpdateObserver receives it with this fragment as the receiver.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getViewModel(), NeedUpdateGetter.INSTANCE, null, null, new LayoutUpdateObserver(view), 6, null);
    }

    /**
     * Property reference to CameraLayoutState.needUpdateCameraLayout that returns the value boxed
     * as a Boolean. It holds no state, so one shared INSTANCE serves every subscription.
     */
    static final class NeedUpdateGetter extends PropertyReference1Impl {
        public static final NeedUpdateGetter INSTANCE = new NeedUpdateGetter();

        @Override
        public Object get(Object o) {
            return Boolean.valueOf(((CameraLayoutState) o).getNeedUpdateCameraLayout());
        }

        NeedUpdateGetter() {
            super(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0);
        }
    }

    static final class LayoutUpdateObserver extends Lambda implements Function2 {
        final View view;

        @Override
        public Object invoke(Object o, Object o1) {
            this.onNeedUpdateChanged((AssemFragment) o, ((Boolean) o1).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * A false value does nothing, so only an update request re-runs applyLayout on the view
         * passed in at construction.
         */
        public final void onNeedUpdateChanged(AssemFragment fragment, boolean needUpdate) {
            Intrinsics.checkNotNullParameter(fragment, "$this$selectSubscribe");
            if (needUpdate) {
                UgcAnalytics.INSTANCE.applyLayout(this.view);
            }
        }

        LayoutUpdateObserver(View view) {
            super(2);
            this.view = view;
        }
    }

    public static final class CameraLayoutTagProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        final KClass viewModelClass;

        @Override
        public final String invoke() {
            return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
        }

        public CameraLayoutTagProvider(KClass viewModelClass) {
            super(0);
            this.viewModelClass = viewModelClass;
        }
    }

    public static final class CameraLayoutIdentityLambda extends Lambda implements Function1 {
        public static final CameraLayoutIdentityLambda INSTANCE = new CameraLayoutIdentityLambda();

        @Override
        public Object invoke(Object obj) {
            return this.identity((AssemFragmentState) obj);
        }

        public CameraLayoutIdentityLambda() {
            super(1);
        }

        /**
         * Returns the fragment state unchanged, so the view model works on the state exactly as
         * given.
         */
        public final AssemFragmentState identity(AssemFragmentState state) {
            Intrinsics.checkNotNullParameter(state, "$this$null");
            return state;
        }
    }
}
