/*
 * Singleton that keeps a device type code, -1 until setDeviceType runs, and tests codes against
 * the TYPE2 camera type.
 */
package camera;

import com.ss.android.vesdk.VECameraSettings;

/**
 * 相机类型配置
 */
public final class CameraTypeConfig {

    public static final CameraTypeConfig INSTANCE = new CameraTypeConfig();

    public static final boolean isType2(int deviceType) {
        // Codes are compared as enum ordinals.
        return deviceType == VECameraSettings.CameraType.TYPE2.ordinal();
    }

    private static int deviceType = -1;

    public final void setDeviceType(int deviceType) {
        CameraTypeConfig.deviceType = deviceType;
    }

    private CameraTypeConfig() {
    }
}
