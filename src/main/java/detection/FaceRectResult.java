package detection;

/**
 * The face rectangles of one detection pass (null when the pass gave none).
 */
public final class FaceRectResult {
    private final FaceRect[] faceRects;

    public FaceRectResult(FaceRect[] faceRects) {
        this.faceRects = faceRects;
    }

    public FaceRect[] getFaceRects() {
        return faceRects;
    }
}
