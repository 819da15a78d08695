/*
 * Builds a VECameraSettings from a CameraSettings by copying its values into a
 * VECameraSettings.Builder. The render mode and the two values passed to m are taken from the
 * global ElleLioInitializer config when the settings don't supply them. The video stabilization
 * flag is set on the built object afterwards, not through the builder.
 */
package app.camera;

import app.valvirel.CameraSettings;

import com.bytedance.creativex.litecam.context.PreviewSize;
import com.ss.android.vesdk.VECameraSettings;

import app.ellelio.ElleLioInitializer;

/**
 * Maps ElleLio camera settings to a VESDK camera config `VECameraSettings`.
 */
public final class CameraConfigMapper {

    public static VECameraSettings buildConfig(CameraSettings settings) {
        VECameraSettings.Builder builder = new VECameraSettings.Builder()
                .i(true)
                .c(settings.getFacing())
                .k(settings.getOptionFlags())
                .e(settings.getCameraType())
                .l(settings.isTorchOn()
                        ? VECameraSettings.j_2.SURFACE
                        : resolveRenderMode())
                .n(settings.getPreviewFps())
                .o(settings.getRotation());

        int[] rates = settings.getSupportedRates();
        // Only the first two entries are used. With fewer than two, the preview size's width and
        // height are passed instead, and m is not called at all if that size is null.
        if (rates.length >= 2) {
            builder.m(rates[0], rates[1]);
        } else {
            PreviewSize bestPreview = ElleLioInitializer.INSTANCE.getConfig().getPreviewSize();
            if (bestPreview != null) {
                builder.m(bestPreview.getWidth(), bestPreview.getHeight());
            }
        }
        VECameraSettings cameraConfig = builder.d(settings.getFlashMode()).a();

        cameraConfig.t(settings.isVideoStabilized());
        return cameraConfig;
    }

    private static VECameraSettings.j_2 resolveRenderMode() {
        int mode = ElleLioInitializer.INSTANCE.getConfig().getRenderMode();
        // Example: a configured mode of 3 gives SURFACE_FRAME, while 1 and any value without a
        // case fall back to SURFACE.
        switch (mode) {
            case 2:
                return VECameraSettings.j_2.FRAME;
            case 3:
                return VECameraSettings.j_2.SURFACE_FRAME;
            case 1:
            default:
                return VECameraSettings.j_2.SURFACE;
        }
    }
}
