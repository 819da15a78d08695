package rect;

/** Where a material sits on the preview: its centre, size and rotation (degrees), in preview pixels. */
public class MaterialRect {
    private final float centerX;
    private final float centerY;
    private final float width;
    private final float height;
    private final float rotation;

    public MaterialRect(float centerX, float centerY, float width, float height, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }
}
