package com.ss.android.vesdk;

import android.view.Surface;

import com.ss.android.vesdk.runtime.ResManager;

/**
 * Stand-in for the VE SDK's recorder (the engine's recording session), as the lifecycle observer
 * and the recorder control name it; CameraRecorder is the same recorder under its other name. No rendering:
 * destroy() has no engine resources to free; the resource manager, zoom callback and preview
 * surface it is given are kept.
 */
public class VeRecorder {

    /** The engine's zoom callback (the zoom step it reached). */
    public interface ZoomCallback {
        void onZoom(int zoom);
    }

    private ResManager resManager;
    private ZoomCallback zoomCallback;
    private boolean zoomCallbackFlag;
    private Surface surface;

    public void destroy() {
    }

    public void setResManager(ResManager resManager) {
        this.resManager = resManager;
    }

    public void setZoomCallback(ZoomCallback callback, boolean flag) {
        this.zoomCallback = callback;
        this.zoomCallbackFlag = flag;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Stops recording; the stand-in never records, so there is nothing to stop. */
    public void stopRecord(boolean async) {
    }
}
