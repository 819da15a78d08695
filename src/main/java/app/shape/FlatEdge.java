/*
 * Draws one straight line to (length, 0), ignoring center and interpolation; isCurved reports
 * false.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public class FlatEdge {
    public void addFlatEdge(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0F);
    }

    boolean isCurved() {
        return false;
    }


}
