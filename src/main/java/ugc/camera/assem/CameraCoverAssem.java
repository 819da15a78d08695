/*
 * Shows a frame captured by the camera controller in a preview ImageView, falling back to a
 * background colour when no usable bitmap exists. The preview is chosen once when the view is
 * created. Afterwards, only layout is re-applied, each time the layout view model's update flag
 * emits true.
 */
package ugc.camera.assem;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;

import analytics.UgcAnalytics;
import assem.BaseAssem;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import res.ColorRes;
import res.IdRes;
import app.ugc.state.CameraLayoutState;
import store.AssemFragment;
import androidx.core.content.ContextCompat;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;

/**
 * 相机画面封面组件：显示相机控制器提供的画面，不可用时显示背景色
 */
public final class CameraCoverAssem extends BaseAssem {

    /**
     * Camera view model shared at activity scope, used only to reach the camera controller for its
     * captured frame.
     */
    private final AssemVMLazy cameraVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcCameraVM.class),
            VMScope.ActivityScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcCameraVM.class)).getName(),
            it -> it,
            null);

    /**
     * Layout view model whose update flag triggers re-applying layout to the root view.
     */
    private final AssemVMLazy cameraLayoutVMLazy = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            () -> "assem_" + JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class)).getName(),
            it -> it,
            null);

    private UgcCameraVM getCameraVM() {
        return (UgcCameraVM) cameraVMLazy.getValue();
    }

    private UgcCameraLayoutVM getCameraLayoutVM() {
        return (UgcCameraLayoutVM) cameraLayoutVMLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        UgcAnalytics.INSTANCE.applyLayout(view);
        // The root view must contain this ImageView, because showPreview dereferences it without a
        // null check.
        ImageView imageView = (ImageView) view.findViewById(IdRes.PREVIEW_IMAGE);
        showPreview(imageView);

        // 需要更新布局时重新处理视图
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getCameraLayoutVM(), new PropertyReference1Impl(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0) {

            @Override
            public Object get(Object it) {
                return ((CameraLayoutState) it).getNeedUpdateCameraLayout();
            }

        }, null, null, (scope, updatedValue) -> { Boolean updated = (Boolean) updatedValue;
            if (updated) {
                UgcAnalytics.INSTANCE.applyLayout(view);
            }
            return Unit.INSTANCE;
        }, 6, null);
    }

    /**
     * A missing controller, a null frame and a recycled bitmap are all treated the same, because a
     * recycled bitmap can no longer be drawn.
     */
    private final void showPreview(ImageView imageView) {
        MelnoNorController controller = getCameraVM().getCameraController();
        Bitmap bitmap;
        if (controller != null) {
            bitmap = controller.getCapturedFrame();
        } else {
            bitmap = null;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        } else {
            Context context = imageView.getContext();
            // The fallback only sets the background colour and leaves the image drawable as it
            // was.
            imageView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.PREVIEW_BACKGROUND));
        }
    }
}
