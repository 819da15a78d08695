package detection;

/**
 * One detected face, as the recorder's face detection reports it: its value (the detector's score).
 */
public final class FaceInfo {
    private final float value;

    public FaceInfo(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
