package camera;

/** A frame's size in pixels, as a camera output (media.output.OutputBase) is given it. */
public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
