package app.valvirel;

import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.CameraMode;
import com.ss.android.vesdk.DisplaySettings;

import app.litecamoptions.OptionFlag;

public interface CameraSettings {
    VECameraSettings.CameraType getCameraType();
    int[] getPreviewSizes();
    boolean isVideoStabilized();
    int getPreviewFps();
    VECameraSettings.CaptureMode getFlashMode();
    int[] getSupportedRates();
    byte getOptionFlags();
    DisplaySettings getImageFormat();
    int getRotation();
    VECameraSettings.Facing getFacing();
    boolean isTorchOn();
    CameraMode getCameraApi();
    boolean isMirrorEnabled();
    boolean isFocusLocked();
    boolean getLifecycleMode();
    final class CameraSettingsDefaults {
        public static VECameraSettings.Facing getFacing(CameraSettings cameraSettings) { return VECameraSettings.Facing.FACING_BACK; }
        public static int getPreviewFps(CameraSettings cameraSettings) { return 10; }
        public static int getRotation(CameraSettings cameraSettings) { return 0; }
        public static boolean isVideoStabilized(CameraSettings cameraSettings) { return true; }
        public static VECameraSettings.CameraType getCameraType(CameraSettings cameraSettings) { return VECameraSettings.CameraType.TYPE2; }
        public static boolean isTorchOn(CameraSettings cameraSettings) { return false; }
        public static byte getOptionFlags(CameraSettings cameraSettings) { return OptionFlag.ELLELIO_OPTION_FLAG_PICTURE_SIZE.getValue(); }
        public static boolean isMirrorEnabled(CameraSettings cameraSettings) { return false; }
        public static boolean isFocusLocked(CameraSettings cameraSettings) { return false; }
        public static boolean getLifecycleMode(CameraSettings cameraSettings) { return false; }
    }
}
