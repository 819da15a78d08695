/*
 * Reads a count and then that many FaceInfo entries from one shared native record. Each face
 * continues reading where the previous one stopped, so the faces come out in stream order.
 */
package media.face;

import com.ss.android.ttve.nativePort.ParamReader;
import com.ss.android.ttve.nativePort.NativeRecord;

public class FaceInfoList {
    private NativeRecord reader;

    private int count;
    private FaceInfo faces[];

    public void setReader(NativeRecord responseParam) {
        reader = responseParam;
    }

    public void read() {
        ParamReader paramReader = reader;
        if (null == paramReader) {
            return;
        }

        count = paramReader.readInt();
        // A zero count leaves faces as it was, which is null on a first read, rather than an empty
        // array.
        if (0 == count) {
            return;
        }

        // A negative count makes this allocation throw NegativeArraySizeException.
        faces = new FaceInfo[count];

        for (int i=0; i<count; i++) {
            FaceInfo face = new FaceInfo();
            face.setReader(reader);

            face.read();
            faces[i] = face;
        }

    }
}
