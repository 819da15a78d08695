package helper;

/** Rotation snapping of the preview panel: on or off, the number of snap angles and the scale step. */
public final class RotateHelper {
    private boolean enabled;
    private int stepCount;
    private float scaleStep;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setScaleStep(float scaleStep) {
        this.scaleStep = scaleStep;
    }
}
