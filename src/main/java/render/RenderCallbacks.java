package render;

import android.graphics.SurfaceTexture;

/** Callbacks of a render output (media.output.OutputBase). */
public final class RenderCallbacks {
    private RenderCallbacks() {
    }

    /** The base of an output's callbacks. */
    public interface Callback {
    }

    /** Told of the surface texture the output renders into. */
    public interface SurfaceTextureCallback {
        void onSurfaceTexture(SurfaceTexture texture, boolean flag);
    }
}
