package app.valvirel;

import com.ss.android.vesdk.f0_2;
import com.ss.android.vesdk.j1_2;
import com.ss.android.vesdk.k0_2;

import app.litecamoptions.OptionFlag;

public interface CameraSettings {
    f0_2.k_2 getCameraType();
    int[] getPreviewSizes();
    boolean isVideoStabilized();
    int getPreviewFps();
    f0_2.h_2 getFlashMode();
    int[] getSupportedRates();
    byte getOptionFlags();
    k0_2 getImageFormat();
    int getRotation();
    f0_2.d_2 getFacing();
    boolean isTorchOn();
    j1_2 getCameraApi();
    boolean isMirrorEnabled();
    boolean isFocusLocked();
    boolean getLifecycleMode();
    final class CameraSettingsDefaults {
        public static f0_2.d_2 getFacing(CameraSettings cameraSettings) { return f0_2.d_2.FACING_BACK; }
        public static int getPreviewFps(CameraSettings cameraSettings) { return 10; }
        public static int getRotation(CameraSettings cameraSettings) { return 0; }
        public static boolean isVideoStabilized(CameraSettings cameraSettings) { return true; }
        public static f0_2.k_2 getCameraType(CameraSettings cameraSettings) { return f0_2.k_2.TYPE2; }
        public static boolean isTorchOn(CameraSettings cameraSettings) { return false; }
        public static byte getOptionFlags(CameraSettings cameraSettings) { return OptionFlag.ELLELIO_OPTION_FLAG_PICTURE_SIZE.getValue(); }
        public static boolean isMirrorEnabled(CameraSettings cameraSettings) { return false; }
        public static boolean isFocusLocked(CameraSettings cameraSettings) { return false; }
        public static boolean getLifecycleMode(CameraSettings cameraSettings) { return false; }
    }
}
