/*
 * Implements each SurfaceHolder.Callback method with an empty body, so surface creation, size
 * changes and destruction do nothing here.
 */
package camera.preview;

import android.view.SurfaceHolder;

public class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
    }
}
