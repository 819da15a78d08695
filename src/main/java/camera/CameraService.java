package camera;

import android.os.Bundle;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.CameraMode;

import camera.api.PreviewCallback;
import camera.api.Transform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CameraService {
    /**
     * Pairs with addZoomListener; setZoomListener takes a function instead of a CaptureListener.
     */
    void removeZoomListener(CaptureListener listener);
    boolean setZoomRatio(float ratio);
    void setMute(boolean mute);
    void setRecordConfig(CameraMode recordConfig);
    void setZoomListener(Function1<? super VECameraSettings.Builder, Unit> listener);
    void setPreviewCallback(PreviewCallback previewCallback);
    void openCamera(VECameraSettings.Facing facing, Transform transform, Cert cert);
    void runOnClose(Function0<Unit> runnable);
    boolean setExposure(float exposure);
    void setPreviewConfig(CameraMode previewConfig);
    void setCertEnabled(boolean enabled, Cert cert);
    void removePreviewCallback(PreviewCallback previewCallback);
    boolean focusAt(int x, int y, float size, float[] direction);
    void setFlashMode(int mode);
    /**
     * CameraDeviceAbility reads device_support_wide_angle_mode (int, 1 means supported) and
     * device_should_use_shader_zoom (boolean) from this bundle; shouldUseShaderZoom treats a null
     * bundle as false.
     */
    Bundle getExtras();
    void runOnReady(Function0<Unit> runnable);
    void setListener(CameraListener listener);
    void setFlashEnabled(boolean enabled);
    void closeCamera(VECameraSettings.Facing facing, Transform transform, Cert cert);
    boolean isRunning();

    void addZoomListener(CaptureListener listener);

    void setFacing(int facing);
    int getFacing();

    int getFlashMode();

    /** The camera state: 3 when opened, 0 when closed. */
    int getState();

    /** The engine camera type in use (an VECameraSettings.CameraType ordinal). */
    int getCameraType();

    /** The external camera type to open with (the config's provider; it wins over the settings' type). */
    void setInitialParam(int cameraType);

    /** Switches the open camera to another facing; transform hears the result. */
    void switchCamera(VECameraSettings.Facing facing, Transform transform, Cert cert);

    /** Zoom through the V2 path (cameras whose type zooms there). */
    boolean setZoomV2(float ratio);

    void setAntiShake(boolean enabled);

    void setStabilization(boolean enabled);

    /** The preview's display area: aspect ratio code, left and top offsets, clip width and height. */
    void setDisplayArea(int ratio, int left, float top, float[] clipSize);

    /** Runs when a camera session starts (the camera opens or switches). */
    void setSessionCallback(Function0<Unit> callback);

}
