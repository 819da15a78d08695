/*
 * Reads device capability flags from a camera service's extras Bundle and logs each value it reads
 * at warn level; the class keeps no state, so both checks reread the extras on every call.
 */
package camera;

import android.content.Context;
import android.os.Bundle;

import app.ellelio.LoggerBridge;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据相机服务提供的设备信息，判断是否支持广角模式以及是否使用着色器实现缩放
 */
public final class CameraDeviceAbility {

    private CameraDeviceAbility() {
    }

    public final static CameraDeviceAbility INSTANCE = new CameraDeviceAbility();

    public static final boolean isSupportWideAngle(Context context, CameraService cameraService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cameraService, "cameraService");
        // A missing key yields -1, so only an explicit 1 means supported; 0, -1 or any other
        // number gives false.
        int isSupport = cameraService.getExtras().getInt("device_support_wide_angle_mode", -1);
        LoggerBridge.INSTANCE.warn("CameraDeviceAbility isSupportWideAngle:" + isSupport);
        return isSupport == 1;
    }

    public static final boolean shouldUseShaderZoom(CameraService cameraService) {
        boolean returnValue;
        // A null service or null extras falls through to false, as does a missing key.
        if (cameraService != null) {
            Bundle bundle = cameraService.getExtras();
            if (bundle != null) {
                boolean isShouldUse = bundle.getBoolean("device_should_use_shader_zoom", false);
                LoggerBridge.INSTANCE.warn("CameraDeviceAbility shouldUseShaderZoom:" + isShouldUse);
                return isShouldUse;
            }
        }
        returnValue = false;
        return returnValue;
    }
}
