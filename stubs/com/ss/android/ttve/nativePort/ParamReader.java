// Stand-in for the video engine's (TTVE) native result reader: reads a native record's fields in
// order (media.face.FaceInfo / FaceLandmarks read their records through it).
package com.ss.android.ttve.nativePort;

import android.graphics.PointF;
import android.graphics.RectF;

public interface ParamReader {
    int readInt();

    float readFloat();

    float[] readFloatArray(int count);

    RectF readRect();

    PointF[] readPointArray(int count);
}
