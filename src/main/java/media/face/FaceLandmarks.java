/*
 * Holds one detected face's box, score, 106 landmark points with per-point confidences, three
 * angles, brightness and three integer attributes, read in that order from an attached native
 * record.
 */
package media.face;

import android.graphics.PointF;
import android.graphics.RectF;

import com.ss.android.ttve.nativePort.NativeRecord;

public class FaceLandmarks {

    private NativeRecord reader;
    private RectF box;
    private float score;
    private PointF[] landmarks;
    private float[] landmarkConfidences;
    private float angleX;
    private float angleY;
    private float angleZ;
    private float brightness;
    private int ageValue;
    private int genderValue;
    private int expressionValue;

    /**
     * Every read advances the shared record, so this sequence must stay in step with how the
     * record was written. With no reader, nothing changes.
     */
    public void read(){
        if (null == reader) {
            return;
        }

        box = reader.readRect();
        score = reader.readFloat();
        // The point array and the confidence array both have 106 entries and pair up by index.
        landmarks = reader.readPointArray(106);
        landmarkConfidences = reader.readFloatArray(106);
        angleX = reader.readFloat();
        angleY = reader.readFloat();
        angleZ = reader.readFloat();
        brightness = reader.readFloat();
        ageValue = reader.readInt();
        genderValue = reader.readInt();
        expressionValue = reader.readInt();

    }

    public void setReader(NativeRecord responseParam) {
        reader = responseParam;
    }

}
