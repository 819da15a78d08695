/*
 * Holds a width and height pair and compares it by value.
 */
package app.component;

/** An image's size in pixels, as a message's image content carries it. */
public final class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageSize && ((ImageSize) o).width == width && ((ImageSize) o).height == height;
    }

    @Override
    public int hashCode() {
        // Equal sizes hash alike; for example, 2 by 3 gives 2*31+3 = 65. Large values wrap around
        // in int arithmetic.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "ImageSize(width=" + width + ", height=" + height + ")";
    }
}
