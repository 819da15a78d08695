/*
 * Holds one face's pose and score values, filled by reading them in a fixed order from an attached
 * native record.
 */
package media.face;

import com.ss.android.ttve.nativePort.ParamReader;
import com.ss.android.ttve.nativePort.NativeRecord;

public class FaceInfo {

    private NativeRecord reader;

    private float pitch;
    private float yaw;
    private float roll;
    private float scale;
    private int count;
    private float[] values;
    private float confidence;
    private float quality;

    /**
     * Each read moves forward through the record, so the order must match how the record was laid
     * out: four floats, an int, seven floats, then two floats. With no reader it returns and
     * leaves all fields as they were.
     */
    public void read() {
        ParamReader paramReader = reader;
        if (null == paramReader) {
            return;
        }

        pitch = paramReader.readFloat();
        yaw = reader.readFloat();
        roll = reader.readFloat();
        scale = reader.readFloat();
        count = reader.readInt();
        values = reader.readFloatArray(7);
        confidence = reader.readFloat();
        quality = reader.readFloat();
    }

    public void setReader(NativeRecord responseParam) {
        reader = responseParam;
    }


}
