/*
 * Corner treatment that starts the path on the y-axis at radius length × interpolation and draws
 * one straight line to the point at the given angle from that axis.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdge extends CornerTreatment {
    float angle = -1.0F;

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float length) {
        shapePath.reset(0.0F, length * interpolation, 180.0F, 180.0F - angle);
        double radians = Math.toRadians(angle);
        float x = (float) (Math.sin(radians) * length * interpolation);
        radians = Math.toRadians(90.0F - angle);
        // For angle 30, length 10 and interpolation 1: x = sin 30° × 10 = 5 and y = sin 60° × 10 ≈
        // 8.66, so the line runs from (0, 10) to (5, 8.66).
        float y = (float) (Math.sin(radians) * length * interpolation);
        shapePath.lineTo(x, y);
    }
}
