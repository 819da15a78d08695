package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outlines a view of the given size (px) as a rectangle with rounded corners of the given radius. */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    private final int radius;
    private final int width;
    private final int height;

    public RoundOutlineProvider(int radius, int width, int height) {
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, width, height, radius);
    }
}
