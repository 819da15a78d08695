/*
 * Edge drawing base whose bounds-based entry resolves a CornerSize against the given bounds and
 * hands the resulting number to addEdge as the amount.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    public void addEdgeFromBounds(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize cornerSize) {

        addEdge(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
    }

    public void addEdge(
            ShapePath shapePath, float angle, float interpolation, float amount) {
        throw null;
    }
}
