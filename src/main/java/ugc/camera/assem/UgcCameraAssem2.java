/*
 * Camera screen component that gets camera, filter and camera layout view models and wires the
 * preview's gestures to them. onViewCreated calls setViewVisible with false on the view, then
 * subscribes to two flags. Once the camera view model reports initialization, CameraInitSubscriber
 * binds gestures if the view is a NowCameraGestureLayout. Each layout update request makes
 * LayoutUpdateSubscriber call setViewVisible with false again. bindGestures maps single tap to a
 * ripple, double tap to switchCamera and scaling to onScale, hiding the filter panel during a
 * scale. The static methods ending in Of give package classes access to private members.
 */
package ugc.camera.assem;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcFilterVM;
import com.bytedance.snail.ugc.impl.ui.widget.gesture.NowCameraGestureLayout;

import assem.vm.VMLazyKt;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import analytics.UgcAnalytics;

import camera.settings.FilterFunctionSwitch;

import tap.animation.TapRippleView;

import assem.BaseAssem;

import kotlin.reflect.KClass;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UgcCameraAssem2 extends BaseAssem{
    /**
     * The camera and filter view models are requested with ActivityScope and the layout one with
     * AssemVmPermissionScope. All three are read through getValue in the private getters below.
     */
    private final AssemVMLazy cameraVmLazy;
    private final AssemVMLazy filterVmLazy;
    private final AssemVMLazy cameraLayoutVmLazy;

    public Map<Integer, View> viewCache;
    
    public UgcCameraAssem2(){
        super();
        this.viewCache = new LinkedHashMap<>();

        // Each request pairs the class with a key supplier yielding "assem_" plus the class's Java
        // name, and with a mapper that passes state through unchanged.
        KClass cameraVMClass = Reflection.getOrCreateKotlinClass(UgcCameraVM.class);
        CameraVmKeyName cameraVMKeyName = new CameraVmKeyName(cameraVMClass);
        this.cameraVmLazy = VMLazyKt.assemViewModels(this, cameraVMClass, VMScope.ActivityScope.INSTANCE, cameraVMKeyName, IdentityStateMapperCamera.INSTANCE, null);
        
        KClass filterVMClass = Reflection.getOrCreateKotlinClass(UgcFilterVM.class);
        FilterVmKeyName filterVMKeyName = new FilterVmKeyName(filterVMClass);
        this.filterVmLazy = VMLazyKt.assemViewModels(this, filterVMClass, VMScope.ActivityScope.INSTANCE, filterVMKeyName, IdentityStateMapperFilter.INSTANCE, null);
        
        KClass cameraLayoutVMClass = Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
        CameraLayoutVmKeyName cameraLayoutVMKeyName = new CameraLayoutVmKeyName(cameraLayoutVMClass);
        // Unlike the two requests above, this one uses AssemVmPermissionScope rather than
        // ActivityScope.
        this.cameraLayoutVmLazy = VMLazyKt.assemViewModels(this, cameraLayoutVMClass, VMScope.AssemVmPermissionScope.INSTANCE, cameraLayoutVMKeyName, IdentityStateMapperLayout.INSTANCE, null);
    }

    /**
     * These static bridges let package classes such as CameraInitSubscriber reach private getters
     * and gesture methods; each one only delegates to the given instance.
     */
    public static final UgcFilterVM filterVmOf(UgcCameraAssem2 assem) {
        return assem.getFilterVm();
    }

    public static final UgcCameraVM cameraVmOf(UgcCameraAssem2 assem) {
        return assem.getCameraVm();
    }

    public static final void bindGestureLayoutOf(UgcCameraAssem2 assem, NowCameraGestureLayout gestureLayout) {
        assem.bindGestures(gestureLayout);
    }

    public static final boolean shouldBlockGesturesOf(UgcCameraAssem2 assem) {
        return assem.shouldBlockGestures();
    }
    
    /**
     * 获取相机ViewModel
     */
    private UgcCameraVM getCameraVm() {
        // The cast relies on the constructor having requested this lazy for UgcCameraVM; the
        // filter and layout getters rely on the same pairing.
        return (UgcCameraVM) cameraVmLazy.getValue();
    }
    
    /**
     * 获取滤镜ViewModel
     */
    private UgcFilterVM getFilterVm() {
        return (UgcFilterVM) filterVmLazy.getValue();
    }
    
    /**
     * 获取相机布局ViewModel
     */
    private UgcCameraLayoutVM getCameraLayoutVm() {
        return (UgcCameraLayoutVM) cameraLayoutVmLazy.getValue();
    }

    /**
     * 视图创建后的处理
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This runs before either subscription is made, so the view gets this state whatever the
        // view models report later.
        UgcAnalytics.INSTANCE.setViewVisible(view, false);

        // Selects the camera initialization property from the camera view model.
        // CameraInitSubscriber is given the view and this assem so it can bind gestures once the
        // value is true.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this,(UgcCameraVM) getCameraVm(),CameraInitializedProperty.INSTANCE, null, null, new CameraInitSubscriber(view,this), 6, null);

        
        // Selects needUpdateCameraLayout from the layout view model. Each true value makes
        // LayoutUpdateSubscriber call setViewVisible with false on the same view.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this,(UgcCameraLayoutVM) getCameraLayoutVm(),NeedUpdateLayoutProperty.INSTANCE, null, null,new LayoutUpdateSubscriber(view), 6, null);
    }
    
    /**
     * 绑定手势布局
     */
    private void bindGestures(NowCameraGestureLayout gestureLayout) {
        // getCameraController may return null; the ripple view then receives a null camera instead
        // of failing here.
        MelnoNorController melnoNorController = ((UgcCameraVM) getCameraVm()).getCameraController();
        TapRippleView tapRipple = new TapRippleView(gestureLayout, melnoNorController != null ? melnoNorController.getCamera() : null);
        
        // The ripple is shown on every single tap at the tap's position truncated to int, so a tap
        // at (120.7, 45.2) ripples at (120, 45). Only the returned flag differs: it is true while
        // shouldBlockGestures holds.
        final class SingleTapHandler extends Lambda<Boolean> implements OneArgFunction<MotionEvent, Boolean> {
            @Override
            public final Boolean invoke2(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                boolean result;
                if (UgcCameraAssem2.this.shouldBlockGestures()) {
                    tapRipple.onTap((int)motionEvent.getX(), (int)motionEvent.getY());
                    result = true;
                } else {
                    tapRipple.onTap((int)motionEvent.getX(), (int)motionEvent.getY());
                    result = false;
                }
                return result;
            }

            SingleTapHandler() {
                super(1);
            }
        }
        gestureLayout.setOnSingleTap(new SingleTapHandler());
        
        // Double tap calls switchCamera on the camera view model and always returns true.
        final class DoubleTapHandler extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public final Boolean invoke() {
                ((UgcCameraVM) getCameraVm()).switchCamera();
                return true;
            }

            DoubleTapHandler() {
                super(0);
            }
        }
        gestureLayout.setOnDoubleTap(new DoubleTapHandler());
        
        // Scale begin hides the filter panel and scale end shows it again. The two handlers must
        // stay installed as a pair, or the panel can be left hidden.
        final class ScaleBeginHandler extends Lambda implements Function0{
            @Override
            public Object invoke() {
                ((UgcFilterVM) getFilterVm()).setPanelVisible(false);
                return Unit.INSTANCE;
            }

            ScaleBeginHandler() {
                super(0);
            }
        }
        gestureLayout.setOnScaleBegin(new ScaleBeginHandler());
        
        final class ScaleEndHandler extends Lambda implements Function0{
            @Override
            public Object invoke() {
                ((UgcFilterVM) getFilterVm()).setPanelVisible(true);
                return Unit.INSTANCE;
            }

            ScaleEndHandler() {
                super(0);
            }
        }
        gestureLayout.setOnScaleEnd(new ScaleEndHandler());
        
        // The scale factors arrive boxed as Number and are unboxed to float before reaching
        // onScale; the handler always returns true.
        final class ScaleHandler extends Lambda implements Function2{
            @Override
            public Object invoke(Object p1, Object p2){
                return this.handleScale(((Number) p1).floatValue(), ((Number) p2).floatValue());
            }
            public final Boolean handleScale(float scaleX, float scaleY) {
                ((UgcCameraVM) getCameraVm()).onScale(scaleX,scaleY);
                return true;
            }

            ScaleHandler() {
                super(2);
            }
        }
        gestureLayout.setOnScale(new ScaleHandler());
        
        // 设置无操作的默认处理器
        gestureLayout.setOnFling(NoOpFlingHandler.INSTANCE);
        // Both singletons return false for every event once their null checks pass.
        gestureLayout.setOnTouchEvent(NoOpTouchHandler.INSTANCE);
    }
    
    /**
     * 滤镜功能未开启时返回 true，单击事件被消费
     */
    private boolean shouldBlockGestures() {
        // The switch is read on every call, so a change applies to the next tap without binding
        // the gestures again.
        return !FilterFunctionSwitch.INSTANCE.isFilterFunctionEnabled();
    }
}
