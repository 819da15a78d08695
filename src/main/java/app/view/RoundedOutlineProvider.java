package app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines a view as its bounds with rounded corners of the given radius (px); no radius gives
 * square corners.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {

    private final Float cornerRadius;

    public RoundedOutlineProvider(Float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = cornerRadius != null ? cornerRadius : 0f;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
