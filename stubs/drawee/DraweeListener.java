// Stand-in for the Fresco fork's drawee listener (the image SDK's per-view load and visibility
// monitor): logs each drawee's load status and visibility changes.
package drawee;

import android.util.Log;

import com.facebook.drawee.backends.pipeline.info.ImagePerfData;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;

public class DraweeListener implements ImagePerfDataListener {

    @Override
    public void onImageLoadStatusUpdated(ImagePerfData imagePerfData, int imageLoadStatus) {
        Log.v("DraweeListener", "load status " + imageLoadStatus + " of " + imagePerfData.getControllerId());
    }

    @Override
    public void onImageVisibilityUpdated(ImagePerfData imagePerfData, int visibilityState) {
        Log.v("DraweeListener", "visibility " + visibilityState + " of " + imagePerfData.getControllerId());
    }
}
