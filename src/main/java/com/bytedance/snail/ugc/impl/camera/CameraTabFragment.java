/*
 * Camera tab screen that inflates CameraRecordBinding, fills its containers with assem parts, and
 * navigates to the edit screen when a new shoot result arrives. The constructor prepares lazily
 * resolved camera and permission view models. onViewCreated attaches page-visibility tracking,
 * runs the assemble block, then starts observing shoot results. Entry information from the
 * arguments and from a sticky tab event is written to the camera view model on each resume.
 * onInteractive and onResume call the permission view model's onEnter and keep its answer in
 * permissionGranted. The camera is released in onDestroy, which runs after onDestroyView has ended
 * the view-bound observers.
 */
package com.bytedance.snail.ugc.impl.camera;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.viewbinding.ViewBinding;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.ugc.api.UgcInitApi;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM;

import app.analytics.EnterFromResolver;
import app.analytics.FirstFrameTracker;
import app.analytics.PageLifeDelegate;
import app.analytics.PageVisibilityListener;
import app.analytics.StayTimeTracker;
import assem.vm.AssemblyKt;
import assem.vm.VMLazyKt;
import binding.CameraRecordBinding;
import kotlin.Result;
import animation.MainFragmentDirections;
import events.MainTabEvent;
import events.MainTabExtra;
import app.feed.lifecycle.ProviderFactory;
import logging.Logger2;
import app.ext.NavControllerUtilsKt;
import app.permission.PermissionUtils;
import res.IdRes;
import app.subscribe.VMScope;
import camera.settings.BeautyFunctionSwitch;
import camera.settings.FilterFunctionSwitch;
import app.camera.shoot.CameraShootResult;
import com.bytedance.snail.common.base.constant.MainTab;
import analytics.UgcAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CameraTabFragment extends BaseFragment<CameraRecordBinding> implements PageVisibilityListener {
    public static final CameraTabFragment.Companion Companion = new CameraTabFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Cleared in onDestroyView, so no entry outlives the view it belongs to.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Page-lifecycle helper created with the page name "homepage_shoot"; onViewCreated registers
     * this fragment with it as the PageVisibilityListener.
     */
    private final PageLifeDelegate assemblyBinder;
    private final boolean enableWhenVisible = true;
    /**
     * Assigned once in the constructor from CameraBindingInflater.INSTANCE and returned unchanged
     * by getBindingInflater.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;
    private final AssemVMLazy cameraVmLazy;
    /**
     * Three-state result of the last onEnter call: null until onInteractive has run with an
     * activity, FALSE when onEnter reported no grant, and TRUE once onResume sees the permission
     * appear. Only FALSE makes onResume try onEnter again.
     */
    private Boolean permissionGranted;
    private final AssemVMLazy permissionVmLazy;
    /**
     * Set by the sticky CAMERA/EMPTY_MOMENTS tab event and cleared in onStopped; updateEnterFrom
     * passes it to the enter-from resolver.
     */
    private boolean fromEmptyMoments;
    /**
     * Read again from the page_forward argument on every resume; when true, onInteractive calls
     * onEnter even on a back return.
     */
    private boolean pageForward;
    /**
     * The last result that triggered navigation. It is a fragment field, so it survives
     * onDestroyView and is compared with each new result so that an equal result does not navigate
     * twice.
     */
    private CameraShootResult shootResult;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CameraTabFragment() {
        super();
        this.assemblyBinder = new PageLifeDelegate("homepage_shoot");
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) CameraBindingInflater.INSTANCE;
        // The UGC API is initialised with the app key every time an instance is constructed,
        // before the view models are set up.
        UgcInitApi.COMPANION.getApi().init(App.INSTANCE.getAppKey());

        VMScope.ActivityScope activityScope = VMScope.ActivityScope.INSTANCE;
        KClass cameraVmClass = Reflection.getOrCreateKotlinClass(UgcCameraVM.class);
        // The key yields "assem_" followed by the view model's Java class name, for example
        // "assem_com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM".
        CameraVmKey cameraVmKey = new CameraVmKey(cameraVmClass);
        CameraVmOwnerResolver cameraVmOwnerResolver = CameraVmOwnerResolver.INSTANCE;
        // The scope is compared with the activity-scope instance itself, so this branch is taken
        // and every provider flag is true.
        if (Intrinsics.areEqual(activityScope, VMScope.ActivityScope.INSTANCE)) {
            cameraVmLazy = new AssemVMLazy<>(cameraVmClass, cameraVmKey, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true),
                    VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), cameraVmOwnerResolver,
                    VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
        } else {
            // Any scope other than the activity or permission scope is rejected with
            // IllegalArgumentException.
            if (activityScope != null && !Intrinsics.areEqual(activityScope, VMScope.AssemVmPermissionScope.INSTANCE)) {
                throw new IllegalArgumentException("Do not support this scope here.");
            }
            cameraVmLazy = new AssemVMLazy<>(cameraVmClass, cameraVmKey, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false),
                    VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), cameraVmOwnerResolver,
                    VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
        }

        VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass permissionVmClass = Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class);
        PermissionVmKey permissionVmKey = new PermissionVmKey(permissionVmClass);
        PermissionVmOwnerResolver permissionVmOwnerResolver = PermissionVmOwnerResolver.INSTANCE;
        // The permission view model is declared with the permission scope. The branch is chosen by
        // comparing that scope with the activity scope, and every provider flag follows the
        // choice: true when they match, false otherwise.
        if (Intrinsics.areEqual(permissionScope, activityScope)) {
            permissionVmLazy = new AssemVMLazy<>(permissionVmClass, permissionVmKey, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true),
                    VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), permissionVmOwnerResolver,
                    VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
        } else {
            if (permissionScope != null && !Intrinsics.areEqual(permissionScope, permissionScope)) {
                throw new IllegalArgumentException("Do not support this scope here.");
            }
            permissionVmLazy = new AssemVMLazy<>(permissionVmClass, permissionVmKey, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false),
                    VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), permissionVmOwnerResolver,
                    VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
        }
    }

    @Override
    protected boolean isObserveLifecycle() {
        // Constant true, taken from enableWhenVisible.
        return this.enableWhenVisible;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    private final UgcCameraVM getCameraViewModel() {
        // Every access goes through cameraVmLazy. The first use during the view's life is in
        // observeShootResult, and later uses come from resume and page-visibility callbacks.
        return (UgcCameraVM) this.cameraVmLazy.getValue();
    }

    private final UgcPermissionAssemVM getPermissionViewModel() {
        return (UgcPermissionAssemVM) this.permissionVmLazy.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Analytics is initialised with the attaching context only after the base attach has
        // completed.
        UgcAnalytics.instance.init(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.log("camera page create");
        // Registers this fragment with the base class's duration tracking; onPause reads
        // getDuration from it.
        this.bindDurationTracker(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This fragment is attached to assemblyBinder as both listener and owner before any part
        // is assembled.
        this.attachAssembly(this, this);
        // The first-frame timer is reset and then set to watch this view's first draw, together
        // with whether camera permission is already held.
        FirstFrameTracker.instance.resetStartTime();
        FirstFrameTracker firstFrameTracker = FirstFrameTracker.instance;
        PermissionUtils permissionUtils = PermissionUtils.instance;
        FragmentActivity fragmentActivity = this.requireActivity();
        firstFrameTracker.watchFirstDraw(view, permissionUtils.hasCameraPermission(fragmentActivity));
        Log.d("CameraTabFragment", "onViewCreated");
        // Keep the related views reachable from their containers through view tags
        ((CameraRecordBinding) this.getBinding()).cameraAssemContainer.setTag(IdRes.cameraAssemAnchorTag, ((CameraRecordBinding) this.getBinding()).cameraAssemAnchor);
        ((CameraRecordBinding) this.getBinding()).switchContainer.setTag(IdRes.statusContainerTag, ((CameraRecordBinding) this.getBinding()).statusContainer);
        ((CameraRecordBinding) this.getBinding()).cameraContainer.setTag(IdRes.cameraAnchorTag, ((CameraRecordBinding) this.getBinding()).cameraAnchor);

        // The registration list passed to assemble. Parts are registered in call order. Three
        // entries are conditional: the filter panel, the beauty panel and the permission slot.
        final class AssembleBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.assembleParts((Assembler) p1);
                return Unit.INSTANCE;
            }

            public final void assembleParts(Assembler assembler) {
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                // The logic part is registered before every UI content part.
                assembler.logicAssem(CameraTabFragment.this, CameraBaseAssembly.INSTANCE);
                assembler.uiContentAssem(CameraTabFragment.this, new CameraGalleryEntrySlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraCloseSlot(CameraTabFragment.this));

                // The filter panel is added only when the filter switch is on; otherwise the
                // overlay receives just the mode and preview parts.
                if (FilterFunctionSwitch.INSTANCE.isFilterFunctionEnabled()) {
                    assembler.uiContentAssem(CameraTabFragment.this, new CameraGuideSlot(CameraTabFragment.this));
                }

                assembler.uiContentAssem(CameraTabFragment.this, new CameraModeSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraCaptureSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraStatusSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraMusicSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraEffectSlot(CameraTabFragment.this));
                // The beauty switch decides both the container's visibility and whether
                // BeautyPanel is registered, so within this block the two always agree.
                if (BeautyFunctionSwitch.INSTANCE.isBeautyFunctionEnabled()) {
                    ((CameraRecordBinding) CameraTabFragment.this.getBinding()).beautyPanelContainer.setVisibility(View.VISIBLE);
                    assembler.uiContentAssem(CameraTabFragment.this, new CameraBottomBarSlot(CameraTabFragment.this));
                } else {
                    ((CameraRecordBinding) CameraTabFragment.this.getBinding()).beautyPanelContainer.setVisibility(View.GONE);
                }

                assembler.uiContentAssem(CameraTabFragment.this, new CameraTopBarSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraFlashSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraZoomSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraSwitchSlot(CameraTabFragment.this));
                assembler.uiContentAssem(CameraTabFragment.this, new CameraPreviewSlot(CameraTabFragment.this));
                PermissionUtils permissionUtils = PermissionUtils.instance;
                FragmentActivity fragmentActivity = CameraTabFragment.this.requireActivity();
                // Without camera permission, the permission fragment slot is registered as the
                // last part; with permission, it is not registered at all.
                if (!permissionUtils.hasCameraPermission(fragmentActivity)) {
                    assembler.uiSlotAssem(CameraTabFragment.this, com.bytedance.snail.ugc.impl.camera.CameraPermissionSlot.INSTANCE);
                } else {
                    if (CameraTabFragment.this.getPermissionViewModel().getState().getShow()) {
                        CameraTabFragment.this.getPermissionViewModel().setCameraGranted(false);
                    }

                    Log.w("CameraTabFragment", "permissionViewModel " + CameraTabFragment.this.getPermissionViewModel().getState().getShow() + "  " + CameraTabFragment.this.getPermissionViewModel());
                }
            }

            AssembleBlock() {
                super(1);
            }
        }
        // False is passed as assemble's second argument. The shoot-result observer is added only
        // after every part has been registered.
        AssemblyKt.assemble(this, false, new AssembleBlock());
        this.observeShootResult();
    }

    /**
     * The view lifecycle owner is used, so the observation ends in onDestroyView and is added
     * again on the next view creation.
     */
    private final void observeShootResult() {
        LiveData liveData = this.getCameraViewModel().getTakePhotoResultLiveData();

        final class ShootResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                this.onChanged(p1);
                return Unit.INSTANCE;
            }

            public final void onChanged(Object it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // shootResultOf gives either a CameraShootResult or a Result.Failure; a failure
                // becomes null here and is ignored below.
                Object value = UgcCameraVM.shootResultOf(it);
                final CameraShootResult shootResult = (CameraShootResult) ((value instanceof Result.Failure) ? null : value);
                Logger2.log("shootResultLiveData onChanged " + shootResult);
                // Navigation happens only for a non-null result that is not equal to the stored
                // one. LiveData hands its latest value to each new observer, so the same result
                // arrives again after the view is recreated; the stored field blocks a second
                // navigation.
                if (shootResult != null && !Intrinsics.areEqual(CameraTabFragment.this.shootResult, shootResult)) {
                    CameraTabFragment.this.shootResult = shootResult;
                    // The edit screen is opened with an empty string, 0, and homepage_shoot as the
                    // enter-from value.
                    NavDirections action = MainFragmentDirections.Companion.actionToUgcEditFragment("", 0, SnailEnterFrom.homepage_shoot);
                    NavController navigator = NavControllerUtilsKt.findNavController(CameraTabFragment.this);
                    // If no NavController is found, the result has still been stored, so an equal
                    // value will not try to navigate again later.
                    if (navigator != null) {
                        navigator.navigate(action);
                    }
                }
            }

            ShootResultHandler() {
                super(1);
            }
        }
        Function1 handler = new ShootResultHandler();
        liveData.observe(this.getViewLifecycleOwner(), value -> handler.invoke(value));
    }

    /**
     * Recomputes entry information on every resume. A missing bundle gives pageForward false and
     * enterFrom null. An enter_from value that is not a SnailEnterFrom, such as a plain String,
     * also gives null, because only SnailEnterFrom values are converted with toString.
     */
    private final void updateEnterFrom() {
        Bundle pageForwardArg = this.getArguments();
        this.pageForward = pageForwardArg != null ? pageForwardArg.getBoolean("page_forward") : false;

        Bundle enterFromArg = this.getArguments();
        boolean hasEnterFrom = enterFromArg != null && enterFromArg.containsKey("enter_from");

        String enterFrom = null;
        if (hasEnterFrom) {
            Bundle arguments = this.getArguments();
            Object value;
            if (arguments != null) {
                value = arguments.get("enter_from");
            } else {
                value = null;
            }

            SnailEnterFrom snailEnterFrom;
            if (value instanceof SnailEnterFrom) {
                snailEnterFrom = (SnailEnterFrom) value;
            } else {
                snailEnterFrom = null;
            }

            if (snailEnterFrom != null) {
                enterFrom = snailEnterFrom.toString();
            }
        }

        // The enter-from value, possibly null, is stored first. The resolved entry method also
        // depends on fromEmptyMoments. onEnter later reads both values back from the camera view
        // model.
        this.getCameraViewModel().setShootEnterFrom(enterFrom);
        String entryMethod = EnterFromResolver.instance.resolveEnterFrom(enterFrom, this.fromEmptyMoments);
        this.getCameraViewModel().setShootEnterMethod(entryMethod);
        Log.d("CameraTabFragment", "updateEnterFrom = " + enterFrom + ", entryMethod = " + entryMethod);
    }

    /**
     * A sticky subscription on the main thread, so an event posted before this subscriber
     * registers is still delivered when it does.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onSelectMainTab(MainTabEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Log.d("CameraTabFragment", "event " + event.getTab().name() + ", extra = " + event.getExtra());
        // Only sets the flag; any other tab or extra leaves it as it was, and onStopped is where
        // it is cleared.
        if (event.getTab() == MainTab.CAMERA && event.getExtra() == MainTabExtra.EMPTY_MOMENTS) {
            this.fromEmptyMoments = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CameraTabFragment", "onResume " + this + ", isFromEmptyMoments = " + this.fromEmptyMoments);
        // updateEnterFrom runs first, so the enter-from values passed to onEnter below are
        // current.
        this.updateEnterFrom();
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            this.getPermissionViewModel().onResume(fragmentActivity);
            // Retry path: if the last onEnter left permissionGranted FALSE and the permission is
            // now held, onEnter runs once more and the flag becomes TRUE, so later resumes skip
            // it. A null flag never triggers this path.
            if (Intrinsics.areEqual(this.permissionGranted, Boolean.FALSE) && PermissionUtils.instance.hasCameraPermission(fragmentActivity)) {
                this.permissionGranted = Boolean.TRUE;
                this.getPermissionViewModel().onEnter(fragmentActivity, this.getCameraViewModel().getShootEnterFrom(), this.getCameraViewModel().getShootEnterMethod());
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("CameraTabFragment", "onPause " + this);
        // Stay time is reported under homepage_shoot on every pause, using the base class's
        // duration.
        StayTimeTracker.instance.reportStayTime("homepage_shoot", this.getDuration());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("CameraTabFragment", "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("CameraTabFragment", "onDestroy");
        // The camera is released only when the fragment itself is destroyed, not in onStop or
        // onDestroyView.
        this.getCameraViewModel().releaseCamera();
    }

    @Override
    public void onInteractive(boolean isBack) {
        Log.e("CameraTabFragment", "Camera onPageEnter isBack = " + isBack + " , isPageReopen= " + this.pageForward);
        // A forward entry (isBack false) always calls onEnter; a back return calls it only when
        // pageForward is set. For example, isBack true with pageForward false skips the call and
        // keeps the previous permissionGranted value. Without an activity, nothing changes.
        if (!isBack || this.pageForward) {
            FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity != null) {
                this.permissionGranted = this.getPermissionViewModel().onEnter(fragmentActivity, this.getCameraViewModel().getShootEnterFrom(), this.getCameraViewModel().getShootEnterMethod());
            }

        }
    }

    @Override
    public void onStopped() {
        Log.e("CameraTabFragment", "Camera onPageLeave");
        // Clearing the flag here means a later visit without a new tab event resolves its entry
        // method without the empty-moments origin.
        this.fromEmptyMoments = false;
    }

    @Override
    public void onFocusChanged(boolean back) {
        Log.e("CameraTabFragment", "Camera onBackground " + back);
    }

    @Override
    public void onVisibilityChanged(boolean fg) {
        Log.e("CameraTabFragment", "Camera onForeground " + fg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is emptied after the base class has torn down the view.
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public void attachAssembly(PageVisibilityListener visibilityListener, Fragment fragment) {
        // Only the fragment is null-checked; the listener is handed to assemblyBinder as given.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.assemblyBinder.attach(visibilityListener, fragment);
    }
}
