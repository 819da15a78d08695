/*
 * Reads a face count and then that many FaceLandmarks from one shared native record, with each
 * face consuming its part of the stream in turn.
 */
package media.face;

import com.ss.android.ttve.nativePort.NativeRecord;

public class FaceLandmarksList {

    private NativeRecord reader;

    private FaceLandmarks[] faces;

    public void read() {
        // setReader must be called first. A zero count gives an empty array, not null.
        int count = reader.readInt();
        faces = new FaceLandmarks[count];

        for (int i=0; i<count; i++) {
            FaceLandmarks face = new FaceLandmarks();
            face.setReader(reader);

            face.read();
            faces[i] =  face;
        }

    }

    public void setReader(NativeRecord responseParam) {
        reader = responseParam;
    }

}
