package app.ui.layout;

import android.graphics.drawable.GradientDrawable;

/** How the inside of a chat bubble is painted. */
public interface BubbleFill {
    void fill(GradientDrawable drawable);
}
