package helper;

/** Alignment guide of the preview panel: how near (px) and in what steps a material snaps to a guide. */
public final class AlignHelper {
    private int distance;
    private float step;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setStep(float step) {
        this.step = step;
    }
}
