package app.ui.layout;

import android.graphics.drawable.GradientDrawable;

/** A bubble filled with one colour (an ARGB colour value). */
public final class SolidColorFill implements BubbleFill {
    private final int color;

    public SolidColorFill(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void fill(GradientDrawable drawable) {
        drawable.setColor(color);
    }
}
