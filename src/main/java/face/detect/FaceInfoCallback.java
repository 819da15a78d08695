/*
 * Receives converted face values and rectangles; either array may be null.
 */
package face.detect;

import android.graphics.Rect;

public interface FaceInfoCallback {
    void onFacesDetected(ParcelableFloat[] faceInfos, Rect[] rects);
}
