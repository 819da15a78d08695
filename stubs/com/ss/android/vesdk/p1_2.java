package com.ss.android.vesdk;

import android.opengl.EGLContext;

import java.util.HashMap;
import java.util.Map;

import detection.FaceDetectResult;
import detection.FaceRectResult;

/**
 * Stand-in for the VE SDK's recorder (the camera/effect engine's recording session). No rendering:
 * only the types the project's code names are here. It is the recorder that VeRecorder names.
 */
public class p1_2 extends VeRecorder {

    /** The recorder's per-frame callback: the rendered texture with its size, rotation and times. */
    public interface f_2 {
        void a(EGLContext eglContext, int texId, int texWidth, int texHeight, int rotation, long timeStamp, long pts);
    }

    /** The recorder's still-capture listener (a photo taken through the camera's capture path). */
    public interface g_2 {
    }

    /** What the recorder is handed as its camera (the app's camera controller holder). */
    public interface k_2 {
    }

    /** The recorder's face detection listener: the faces and their rectangles of one pass. */
    public interface i_2 {
        void a(FaceDetectResult faces, FaceRectResult rects);
    }

    private i_2 faceDetectListener;
    private final Map<String, Float> floatValues = new HashMap<>();

    /** Registers the face detection listener (no detection runs here, so it is never called). */
    public void q(i_2 listener) {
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
}
