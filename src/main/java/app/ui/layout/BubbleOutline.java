package app.ui.layout;

import android.graphics.drawable.GradientDrawable;

/**
 * The outline of a chat bubble: a stroke width in pixels and its colour. instance is the default:
 * no outline.
 */
public final class BubbleOutline {
    public static final BubbleOutline instance = new BubbleOutline(0, 0);

    private final int width;
    private final int color;

    public BubbleOutline(int width, int color) {
        this.width = width;
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    /** Draws the outline on drawable; a zero width draws none. */
    public void stroke(GradientDrawable drawable) {
        if (width > 0) {
            drawable.setStroke(width, color);
        }
    }
}
