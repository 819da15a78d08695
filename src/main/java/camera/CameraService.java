package camera;

import android.os.Bundle;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.f0_2;
import com.ss.android.vesdk.j1_2;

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
    void setRecordConfig(j1_2 recordConfig);
    void setZoomListener(Function1<? super f0_2.b_2, Unit> listener);
    void setPreviewCallback(PreviewCallback previewCallback);
    void openCamera(f0_2.d_2 facing, Transform transform, Cert cert);
    void runOnClose(Function0<Unit> runnable);
    boolean setExposure(float exposure);
    void setPreviewConfig(j1_2 previewConfig);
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
    void closeCamera(f0_2.d_2 facing, Transform transform, Cert cert);
    boolean isRunning();

    void addZoomListener(CaptureListener listener);

    void setFacing(int facing);
    int getFacing();

    int getFlashMode();

    /** The camera state: 3 when opened, 0 when closed. */
    int getState();

    /** The engine camera type in use (an f0_2.k_2 ordinal). */
    int getCameraType();

}
