package com.ss.android.vesdk;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;

/**
 * Stand-in for the VE SDK's camera capture (the engine's handle on the device camera). No camera is
 * opened: it keeps what it is given (settings, listeners, certificate, the selected camera) and
 * sends nothing.
 */
public class CameraCapture {
    private Context context;
    private VECameraSettings settings;
    private CameraRecorder.CaptureListener captureListener;
    private VEListener.CameraEngineListener listener;
    private Cert cert;
    private int selectedCamera;

    /** Init with the app context and camera settings. */
    public void H(Context context, VECameraSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The still-capture listener. */
    public void S(CameraRecorder.CaptureListener listener) {
        this.captureListener = listener;
    }

    /** The engine listener. */
    public void Q(VEListener.CameraEngineListener listener) {
        this.listener = listener;
    }

    /** The certificate that camera calls carry. */
    public void L(Cert cert) {
        this.cert = cert;
    }

    /** Selects the camera (facing ordinal) that later calls apply to. */
    public void s(int camera) {
        this.selectedCamera = camera;
    }

    /**
     * Takes a still through the selected camera at a size, mirrored as asked: no device is driven, so
     * the picture is blank (null for an empty size).
     */
    public android.graphics.Bitmap takePicture(int width, int height, VEGetFrameSettings.VEMirrorMode mirror) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        return android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
    }
}
