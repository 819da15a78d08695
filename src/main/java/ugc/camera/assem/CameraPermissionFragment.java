/*
 * Permission assem built on a PermissionLayoutBinding. Its request button hands the host activity
 * to the permission view model's requestCameraPermission. Four subscriptions react to that view
 * model's state. A granted event logs, calls setCameraGranted and detaches the binding root from
 * its parent. A denied event logs and calls setCameraGranted, and a show event is only logged. The
 * boolean show flag switches the root between VISIBLE and GONE. The binding is produced by the
 * ViewBinder function reference that getInflater returns.
 */
package ugc.camera.assem;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import click.ViewClickBinder;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM;
import databinding.PermissionLayoutBinding;
import java.util.LinkedHashMap;
import java.util.Map;
import res.LayoutRes;
import assem.list.BindingSlotAssem;
import store.AssemFragment;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;
import app.view.ViewUtilsKt;

public final class CameraPermissionFragment extends BindingSlotAssem<PermissionLayoutBinding> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Shared function reference that maps an inflated View to its PermissionLayoutBinding. The
     * double cast adapts the raw Function1 singleton to this field's generic type.
     */
    private final kotlin.jvm.functions.Function1<View, androidx.viewbinding.ViewBinding> binder = (kotlin.jvm.functions.Function1<View, androidx.viewbinding.ViewBinding>) (kotlin.jvm.functions.Function1) ViewBinder.INSTANCE;

    private final AssemVMLazy permissionVm;

    public CameraPermissionFragment() {
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class);
        // The key is "assem_" plus UgcPermissionAssemVM's Java class name in
        // AssemVmPermissionScope, the same scope and key that CameraFragment uses for its
        // permission view model.
        permissionVm = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemKeyLambda(viewModelClass),
                IdentityLambda.INSTANCE, null);
    }

    /**
     * Static bridge that the inner action and subscriber classes use to reach the private
     * getPermissionVm.
     */
    public static final UgcPermissionAssemVM accessPermissionVm(CameraPermissionFragment fragment) {
        return fragment.getPermissionVm();
    }

    @Override
    public kotlin.jvm.functions.Function1<View, androidx.viewbinding.ViewBinding> getInflater() {
        return binder;
    }

    private final UgcPermissionAssemVM getPermissionVm() {
        return (UgcPermissionAssemVM) this.permissionVm.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.permissionLayout;
    }

    @Override
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The base onViewCreated runs first, and the two init steps below read getBinding() after
        // it.
        super.onViewCreated(view);
        initPermissionView();
        initPermissionObservers();
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void initPermissionView() {
        LinearLayout permissionButton = getBinding().requestButton;
        // Only alpha feedback on touch is set here; the click itself is routed through
        // ViewClickBinder to RequestPermissionAction.
        ViewUtilsKt.setAlphaOnTouchDefault(permissionButton, 0.0F, 1, null);
        ViewClickBinder.bindClick(permissionButton, new RequestPermissionAction());
    }

    private final void initPermissionObservers() {
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getPermissionVm(), PermissionGrantedAccessor.INSTANCE, null, null, new PermissionGrantedSubscriber(), 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getPermissionVm(), PermissionShowAccessor.INSTANCE, null, null, PermissionShowLogger.INSTANCE, 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getPermissionVm(), PermissionDeniedAccessor.INSTANCE, null, null, new PermissionDeniedSubscriber(), 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getPermissionVm(), ShowAccessor.INSTANCE, null, null, new VisibilitySubscriber(), 6, null);
    }

    /** Asks the host activity for the camera permissions when the permission view is clicked. */
    final class RequestPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        RequestPermissionAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            requestPermission();
            return kotlin.Unit.INSTANCE;
        }

        public final void requestPermission() {
            // If there is no host activity, the click does nothing. Otherwise the activity is
            // passed to requestCameraPermission.
            androidx.fragment.app.FragmentActivity activity = LogicAssemExtKt.getHostActivity(CameraPermissionFragment.this);
            if (activity != null) {
                CameraPermissionFragment.accessPermissionVm(CameraPermissionFragment.this).requestCameraPermission(
                        activity, false);
            }
        }
    }

    /** Hides the permission state and detaches the permission view once permissions are granted. */
    final class PermissionGrantedSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        PermissionGrantedSubscriber() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object event) {
            onGranted((AssemFragment) receiver, (EventWrapper) event);
            return kotlin.Unit.INSTANCE;
        }

        public final void onGranted(AssemFragment $this$selectSubscribe, EventWrapper<kotlin.Unit> event) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            // A null event is ignored: there is no log, no view-model call and no view removal.
            if (event == null) {
                return;
            }
            Log.d("ugc_permission", "setOnPermissionsGranted");
            CameraPermissionFragment.accessPermissionVm(CameraPermissionFragment.this).setCameraGranted(false);
            // The root is detached only when its parent is a ViewGroup. If it was already removed,
            // its parent is null, so a repeated event only logs and calls setCameraGranted again.
            ViewParent parent = CameraPermissionFragment.this.getBinding().getRoot().getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(CameraPermissionFragment.this.getBinding().getRoot());
            }
        }
    }

    /**
     * Subscriber for the denied event. A null event is ignored; otherwise it logs and calls
     * setCameraGranted(true), leaving the permission view attached and its visibility unchanged.
     */
    final class PermissionDeniedSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        PermissionDeniedSubscriber() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object event) {
            onDenied((AssemFragment) receiver, (EventWrapper) event);
            return kotlin.Unit.INSTANCE;
        }

        public final void onDenied(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> event) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            if (event == null) {
                return;
            }
            Log.d("ugc_permission", "setOnPermissionDeny");
            CameraPermissionFragment.accessPermissionVm(CameraPermissionFragment.this).setCameraGranted(true);
        }
    }

    /**
     * Subscriber for the boolean show flag. True sets the binding root to VISIBLE (0) and false
     * sets it to GONE (8), so the hidden view takes no layout space. It still acts on a root that
     * a granted event has detached.
     */
    final class VisibilitySubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        VisibilitySubscriber() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object show) {
            updateVisibility((AssemFragment) receiver, (Boolean) show);
            return kotlin.Unit.INSTANCE;
        }

        public final void updateVisibility(AssemFragment $this$selectSubscribe, boolean show) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            if (show) {
                CameraPermissionFragment.this.getBinding().getRoot().setVisibility(0);
            } else {
                CameraPermissionFragment.this.getBinding().getRoot().setVisibility(8);
            }
        }
    }

}
