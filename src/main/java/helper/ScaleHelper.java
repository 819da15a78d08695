package helper;

/** Scale snapping of the preview panel: the snap distance and the rotate and drag steps it keeps to. */
public final class ScaleHelper {
    private int snapDistance;
    private float rotateStep;
    private float dragStep;

    public void setSnapDistance(int snapDistance) {
        this.snapDistance = snapDistance;
    }

    public void setDragStep(float dragStep) {
        this.dragStep = dragStep;
    }

    public void setRotateStep(float rotateStep) {
        this.rotateStep = rotateStep;
    }
}
