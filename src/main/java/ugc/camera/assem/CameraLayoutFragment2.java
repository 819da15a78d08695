/*
 * Mask assem that acts only when its root is a RoundedCornerMaskView. It applies the mask layout
 * once at creation, then again through MaskUpdateSubscriber whenever the layout view model reports
 * needUpdateCameraLayout as true.
 */
package ugc.camera.assem;

import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.ui.widget.RoundedCornerMaskView;

import assem.BaseAssem;
import layout.CameraLayoutHelper;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraLayoutFragment2 extends BaseAssem {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   private final AssemVMLazy cameraLayoutVm$delegate;

   /**
    * Uses AssemVmPermissionScope and the same key CameraFragment uses for its layout view model:
    * "assem_" plus UgcCameraLayoutVM's class name.
    */
   public CameraLayoutFragment2() {
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
      this.cameraLayoutVm$delegate = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemKeyLambda4(viewModelClass), IdentityLambda4.INSTANCE, null);
   }

   private final UgcCameraLayoutVM getCameraLayoutVm() {
      return (UgcCameraLayoutVM)this.cameraLayoutVm$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // A root of any other type returns early, with no layout and no subscription. This check is
      // also what makes the cast inside MaskUpdateSubscriber hold.
      RoundedCornerMaskView maskView = view instanceof RoundedCornerMaskView ? (RoundedCornerMaskView)view : null;
      if (maskView == null) {
         return;
      } else {
         CameraLayoutHelper.INSTANCE.applyMaskLayout(maskView);
         ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getCameraLayoutVm(), NeedUpdateAccessor.INSTANCE, null, null, new MaskUpdateSubscriber(view), 6, null);
      }
   }
}
