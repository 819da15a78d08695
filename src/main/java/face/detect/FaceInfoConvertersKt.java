/*
 * Converts detection results into the plain types handed to FaceInfoCallback. Each FaceInfo value
 * becomes a ParcelableFloat in array order, and each FaceRect's Rect is collected into an array.
 */
package face.detect;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import detection.FaceDetectResult;
import detection.FaceInfo;
import detection.FaceRect;
import detection.FaceRectResult;

public final class FaceInfoConvertersKt {

    /**
     * The result keeps the order of getInfo() and holds one entry per FaceInfo.
     */
    public static final List<ParcelableFloat> toFaceInfos(FaceDetectResult result) {

        FaceInfo[] info = result.getInfo();
        List face = new ArrayList<>();
        for (FaceInfo faceInfo : info) {
            face.add(FaceInfoConvertersKt.toFaceInfo(faceInfo));
        }
        return face;


    }

    public static final ParcelableFloat toFaceInfo(FaceInfo access) {

        return new ParcelableFloat(access.getValue());
    }

    public static final Rect[] toRects(FaceRectResult result) {

        List rects = new ArrayList<>();
        // A null rect array gives an empty Rect array rather than null.
        FaceRect[] it = result.getFaceRects();
        if (it != null) {
            for (FaceRect faceRect : it) {
                rects.add(faceRect.getRect());
            }
        }
        return (Rect[]) rects.toArray(new Rect[0]);
    }
}
