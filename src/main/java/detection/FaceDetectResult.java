package detection;

/**
 * The faces one detection pass found, in the detector's order.
 */
public final class FaceDetectResult {
    private final FaceInfo[] info;

    public FaceDetectResult(FaceInfo[] info) {
        this.info = info;
    }

    public FaceInfo[] getInfo() {
        return info;
    }
}
