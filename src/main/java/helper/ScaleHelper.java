package helper;

/** Scale snapping of the preview panel: the snap distance and the rotate and drag steps it keeps to. */
public final class ScaleHelper {
    private int snapDistance;
    private float rotateStep;
    private float dragStep;

    public void c(int snapDistance) {
        this.snapDistance = snapDistance;
    }

    public void d(float dragStep) {
        this.dragStep = dragStep;
    }

    public void e(float rotateStep) {
        this.rotateStep = rotateStep;
    }
}
