/*
 * Builds one corner of a Material shape path as a smooth curve. It draws a line to (0, radius),
 * then a quadratic, a cubic and a second quadratic curve ending at (radius, 0), with every point
 * scaled by radius.
 */
package com.bytedance.snail.common.base.widget;

import app.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import kotlin.jvm.internal.Intrinsics;

/** A smooth corner built from two quadratic curves joined by a cubic one. */
public final class CustomCornerTreatment extends EdgeTreatment {
    @Override
    public void addEdge(ShapePath shapePath, float interpolation, float angle, float radius) {
        Intrinsics.checkNotNullParameter(shapePath, "shapePath");
        radius = radius * 1.0f;
        shapePath.lineTo(0.0f, radius);
        float origin = 0.0f * radius;
        float control = radius * 0.69f;
        float near = radius * 0.133f;
        float far = radius * 0.3844f;
        shapePath.quadToPoint(origin, control, near, far);
        float cubicNear = radius * 0.1822f;
        float cubicFar = radius * 0.2736f;
        // The cubic's control points and end point swap x and y relative to the first quad's end,
        // so the whole corner is symmetric about the diagonal.
        shapePath.cubicToPoint(cubicNear, cubicFar, cubicFar, cubicNear, far, near);
        shapePath.quadToPoint(control, origin, radius, origin);
    }
}
