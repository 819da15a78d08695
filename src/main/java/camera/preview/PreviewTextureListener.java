/*
 * SurfaceTextureListener whose callbacks do no work beyond a null check on each frame update.
 */
package camera.preview;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public class PreviewTextureListener implements TextureView.SurfaceTextureListener {
    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself after this call,
        // since nothing here keeps using it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
    }
}
