/*
 * Shutter assem that lazily obtains camera, permission and layout view models and styles the
 * shutter image kept in the root view's tags. A shutter click becomes onTakePhotoEvent on the
 * camera view model. onViewCreated applies the shutter layout, wires the button, then subscribes
 * to two state values. A true needUpdateCameraLayout repeats the shutter layout, and the
 * permission show flag dims and disables the root.
 */
package ugc.camera.assem;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM;

import assem.BaseAssem;
import util.DimensionUtils;
import ui.drawable.GradientRoundRectDrawable;
import app.ugc.closesave.UgcHapticFeedback;
import layout.CameraLayoutHelper;
import res.IdRes;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.touch.TouchFeedbackKt;
import assem.vm.VMLazyKt;
import app.view.ViewUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraFragment extends BaseAssem {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Each private getter below reads getValue from one of these handles and casts the result to
    * the concrete view-model type.
    */
   private final AssemVMLazy cameraVm$delegate;
   private final AssemVMLazy permissionVm$delegate;
   private final AssemVMLazy layoutVm$delegate;

   /**
    * The camera view model uses ActivityScope, while the permission and layout view models share
    * AssemVmPermissionScope. Each key is "assem_" plus that view model's Java class name, and each
    * state function is an identity lambda.
    */
   public CameraFragment() {
      VMScope.ActivityScope activityScope = VMScope.ActivityScope.INSTANCE;
      kotlin.reflect.KClass cameraVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcCameraVM.class);
      this.cameraVm$delegate = VMLazyKt.assemViewModels(this, cameraVmClass, activityScope, new AssemKeyLambda5(cameraVmClass), IdentityLambda5.INSTANCE, null);
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      kotlin.reflect.KClass permissionVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcPermissionAssemVM.class);
      this.permissionVm$delegate = VMLazyKt.assemViewModels(this, permissionVmClass, scope, new AssemKeyLambda2(permissionVmClass), IdentityLambda2.INSTANCE, null);
      kotlin.reflect.KClass layoutVmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
      this.layoutVm$delegate = VMLazyKt.assemViewModels(this, layoutVmClass, scope, new AssemKeyLambda3(layoutVmClass), IdentityLambda3.INSTANCE, null);
   }

   /**
    * Static bridge that ShutterClickAction uses to reach the private getCameraVm.
    */
   public static final UgcCameraVM accessCameraVm(CameraFragment fragment) {
      return fragment.getCameraVm();
   }

   private final UgcCameraVM getCameraVm() {
      return (UgcCameraVM)this.cameraVm$delegate.getValue();
   }

   private final UgcPermissionAssemVM getPermissionVm() {
      return (UgcPermissionAssemVM)this.permissionVm$delegate.getValue();
   }

   private final UgcCameraLayoutVM getLayoutVm() {
      return (UgcCameraLayoutVM)this.layoutVm$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      CameraLayoutHelper.INSTANCE.applyShutterLayout(view);
      this.initShutterButton(view);
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getLayoutVm(), NeedUpdateAccessor2.INSTANCE, null, null, new MaskShowSubscriber(view), 6, null);
      ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getPermissionVm(), ShowAccessor2.INSTANCE, null, null, new ViewAlphaSubscriber(view), 6, null);
   }

   private final void initShutterButton(View view) {
      // The shutter image is found through a view tag, not by id. A missing tag or a value that is
      // not an ImageView returns early, so no drawable, touch fade or click action is installed.
      Object tag = view.getTag(IdRes.shutterImage);
      ImageView shutterImage = tag instanceof ImageView ? (ImageView)tag : null;
      if (shutterImage == null) {
         return;
      } else {
         GradientRoundRectDrawable coverDrawable = new GradientRoundRectDrawable();
         // The radius is half of the rounded 86 dp pixel size, using integer division. If dpToPx
         // returned 215.0, roundToInt gives 215 and the radius becomes 107.
         coverDrawable.setRadius(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(86)) / 2);
         shutterImage.setImageDrawable(coverDrawable);
         TouchFeedbackKt.setFadeOnTouch$default(shutterImage, null, 1, null);
         ViewUtilsKt.setOnClickWithDelayDefault(shutterImage, 0L, new ShutterClickAction(view), 1, null);
      }
   }

   /** Takes a photo when the shutter is clicked while the assem is resumed. */
   final class ShutterClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      private final View rootView;

      ShutterClickAction(View rootView) {
         super(1);
         this.rootView = rootView;
      }

      @Override
      public Object invoke(Object clicked) {
         onShutterClick((View) clicked);
         return kotlin.Unit.INSTANCE;
      }

      public final void onShutterClick(View it) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
         // A click that arrives in any state other than RESUMED is dropped entirely, with no
         // haptic feedback and no photo request.
         if (CameraFragment.this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {

            UgcHapticFeedback.perform(rootView);

            CameraFragment.accessCameraVm(CameraFragment.this).onTakePhotoEvent(false);
         }
      }
   }
}
