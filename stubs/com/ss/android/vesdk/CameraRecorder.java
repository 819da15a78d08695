package com.ss.android.vesdk;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.Surface;

import com.ss.android.vesdk.runtime.WorkspacePaths;

import java.util.HashMap;
import java.util.Map;

import detection.FaceDetectResult;
import detection.FaceRectResult;

/**
 * Stand-in for the VE SDK's recorder (the camera/effect engine's recording session). No rendering:
 * only the types the project's code names are here. It is the recorder that VeRecorder names.
 */
public class CameraRecorder extends VeRecorder {

    /** The recorder's per-frame callback: the rendered texture with its size, rotation and times. */
    public interface FrameCallback {
        void a(EGLContext eglContext, int texId, int texWidth, int texHeight, int rotation, long timeStamp, long pts);
    }

    /** The recorder's still-capture listener (a photo taken through the camera's capture path). */
    public interface CaptureListener {
    }

    /** What the recorder is handed as its camera (the app's camera controller holder). */
    public interface CameraHolder {
    }

    /** The recorder's face detection listener: the faces and their rectangles of one pass. */
    public interface FaceDetectListener {
        void a(FaceDetectResult faces, FaceRectResult rects);
    }

    private FaceDetectListener faceDetectListener;
    private final Map<String, Float> floatValues = new HashMap<>();

    /** Registers the face detection listener (no detection runs here, so it is never called). */
    public void q(FaceDetectListener listener) {
        this.faceDetectListener = listener;
    }

    /** Sets an effect float parameter by name (kept). */
    public void z(String name, float value) {
        floatValues.put(name, value);
    }

    /** Sets an effect node's values (no effect graph here). */
    public void A(String path, String tag, float x, float y, float z) {
    }

    /** Removes effect node paths; 0 = done (no effect graph holds them). */
    public int c(String[] paths, int i) {
        return 0;
    }

    /** Index of an effect node; -1 = not found (no effect graph here). */
    public int I(String path, String tag, float value) {
        return -1;
    }

    /** Adds effect node paths; 0 = done. */
    public int r(String[] paths, int i) {
        return 0;
    }

    /** The recorder's native-init result listener (code 0 = ready). */
    public interface InitListener {
        void a(int code);
    }

    private WorkspacePaths workspace;
    private Context context;
    private boolean cancelled, reverse;
    private VEVideoEncodeSettings encodeSettings;
    private AudioCaptureSettings audioSettings;
    private PreviewSettings previewSettings;
    private DisplaySettings cameraSettings;

    public CameraRecorder() {
    }

    /** A recorder rooted at a workspace (segment and cache dirs). */
    public CameraRecorder(WorkspacePaths workspace, Context context) {
        this.workspace = workspace;
        this.context = context;
    }

    public void h(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void i(boolean reverse) {
        this.reverse = reverse;
    }

    /** Full configuration: encode, audio and preview settings (kept; nothing is rendered or encoded). */
    public int m(CameraHolder camera, VEVideoEncodeSettings encode, AudioCaptureSettings audio, PreviewSettings preview) {
        this.encodeSettings = encode;
        this.audioSettings = audio;
        this.previewSettings = preview;
        return 0;
    }

    /** Reapplies the encode settings. */
    public int f(VEVideoEncodeSettings encode) {
        this.encodeSettings = encode;
        return 0;
    }

    /** Reapplies the camera settings. */
    public void y(DisplaySettings settings) {
        this.cameraSettings = settings;
    }

    /** Sets the preview surface (external camera hook); the stand-in has no native side, so it reports ready (0) at once. */
    public void E(Surface surface, InitListener listener) {
        if (listener != null) {
            listener.a(0);
        }
    }

    /** The recorder's info listener: an info code with its extra value. */
    public interface InfoListener {
        void a(int what, int extra);
    }

    private InfoListener infoListener;
    private final Map<String, Boolean> algorithms = new HashMap<>();
    private Surface previewSurface;
    private int previewWidth, previewHeight;
    private boolean effectEnabled;

    /** Registers the info listener (the stand-in reports no info). */
    public void x(InfoListener listener, int flags) {
        this.infoListener = listener;
    }

    /** Turns a detection algorithm on or off (kept; nothing is detected). */
    public void o(com.ss.android.vesdk.algorithm.AlgorithmSwitch algorithm) {
        algorithms.put(algorithm.name, algorithm.enabled);
    }

    /** Switches the effect pipeline (kept). */
    public void g(boolean enabled) {
        this.effectEnabled = enabled;
    }

    /** The preview surface changed (kept with its size; nothing is drawn). */
    public void e(Surface surface, int width, int height) {
        this.previewSurface = surface;
        this.previewWidth = width;
        this.previewHeight = height;
    }

    /** Grabs the rendered preview at a size: nothing is rendered, so the frame is blank (null for an empty size). */
    public android.graphics.Bitmap shotScreen(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        return android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
    }
}
