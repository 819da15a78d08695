package com.ss.android.vesdk;

import android.opengl.EGLContext;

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
}
