/*
 * Translates drawing commands into an android.graphics.Path while keeping its own copy of the pen
 * position, the last curve control point and the start of the current subpath. Each public command
 * appends to path and then updates that state. Horizontal and vertical lines, smooth curves and
 * arcs need absolute positions or the previous control point, so they depend on the commands
 * before them and must be called in drawing order. Arcs given by end point, radii and flags become
 * cubic curves: addArcSegments finds the centre and sweep, and appendArcCurves emits the segments.
 */
package app.ui.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class PathBuilder {

    /**
     * The one Path every command appends to; getPath hands out this same instance.
     */
    private final Path path = new Path();
    /**
     * Absolute pen position, kept in step by every command. It turns relative offsets into
     * absolute points and supplies the unchanged coordinate for horizontal and vertical lines.
     */
    private final PointF current = new PointF();
    /**
     * Absolute position of the last cubic's second control point or the last quadratic control
     * point, read when a smooth curve reflects. Line commands leave it untouched; arcs and
     * closeContour reset it to the pen.
     */
    private final PointF controlPoint = new PointF();
    /**
     * Start of the current subpath, set by both move commands and restored by closeContour.
     */
    private final PointF subpathStart = new PointF();
    /**
     * Scratch point written at the start of each smooth call; it carries nothing from one call to
     * the next.
     */
    private final PointF reflectedControl = new PointF();

    /**
     * Pen and control point go back to the subpath start, which is where the closed contour ends.
     */
    public final void closeContour() {
        current.x = subpathStart.x;
        current.y = subpathStart.y;
        controlPoint.x = subpathStart.x;
        controlPoint.y = subpathStart.y;
        path.close();
        // Starts a new contour at the tracked point so the Path's next command begins where
        // current says it does.
        path.moveTo(current.x, current.y);
    }

    /**
     * The pen is advanced before subpathStart is copied, so the subpath start is the new absolute
     * point; e.g. pen (5,5) plus (2,-1) records (7,4).
     */
    public final void rMoveTo(float x, float y) {
        current.x += x;
        current.y += y;
        path.rMoveTo(x, y);
        subpathStart.x = current.x;
        subpathStart.y = current.y;
    }

    public final void moveTo(float x, float y) {
        current.x = x;
        current.y = y;
        path.moveTo(x, y);
        subpathStart.x = current.x;
        subpathStart.y = current.y;
    }

    public final void rLineTo(float x, float y) {
        path.rLineTo(x, y);
        current.x += x;
        current.y += y;
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        current.x = x;
        current.y = y;
    }

    public final void rHorizontalLineTo(float x) {
        path.rLineTo(x, 0.0f);
        current.x += x;
    }

    /**
     * Path has no horizontal-only call, so the tracked current.y supplies the missing coordinate;
     * a stale current would tilt the line.
     */
    public final void horizontalLineTo(float x) {
        path.lineTo(x, current.y);
        current.x = x;
    }

    public final void rVerticalLineTo(float y) {
        path.rLineTo(0.0f, y);
        current.y += y;
    }

    /**
     * Same as horizontalLineTo with the axes swapped: current.x supplies the fixed coordinate.
     */
    public final void verticalLineTo(float y) {
        path.lineTo(current.x, y);
        current.y = y;
    }

    /**
     * All offsets are relative to the pen before the curve, so controlPoint is computed before
     * current moves; e.g. pen (10,0) with x2=4, y2=6 stores control (14,6).
     */
    public final void rCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.rCubicTo(x1, y1, x2, y2, x3, y3);
        controlPoint.x = current.x + x2;
        controlPoint.y = current.y + y2;
        current.x += x3;
        current.y += y3;
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        controlPoint.x = x2;
        controlPoint.y = y2;
        current.x = x3;
        current.y = y3;
    }

    /**
     * The first control offset is pen minus previous control, which mirrors that point through the
     * pen; e.g. pen (10,10) and control (8,6) give offset (2,4), absolute (12,14). With the flag
     * false the offset is zero and the first control sits on the pen.
     */
    public final void smoothRCubicTo(float x2, float y2, float x3, float y3, boolean reflectPreviousControl) {
        if (reflectPreviousControl) {
            reflectedControl.x = current.x - controlPoint.x;
            reflectedControl.y = current.y - controlPoint.y;
        } else {
            reflectedControl.x = 0.0f;
            reflectedControl.y = 0.0f;
        }
        path.rCubicTo(reflectedControl.x, reflectedControl.y, x2, y2, x3, y3);
        controlPoint.x = current.x + x2;
        controlPoint.y = current.y + y2;
        current.x += x3;
        current.y += y3;
    }

    /** Relative quadratic curve: control point and end point as offsets from the current point. */
    public final void rQuadTo(float x1, float y1, float x2, float y2) {
        // The quadratic control point is stored as controlPoint, so a reflecting smooth cubic that
        // follows mirrors it.
        path.rQuadTo(x1, y1, x2, y2);
        controlPoint.x = current.x + x1;
        controlPoint.y = current.y + y1;
        current.x += x2;
        current.y += y2;
    }

    /**
     * Absolute mirror 2·pen − control; pen (10,10) and control (8,6) give (12,14). Without
     * reflection the first control is the pen itself.
     */
    public final void smoothCubicTo(float x1, float y1, float x2, float y2, boolean reflectPreviousControl) {
        if (reflectPreviousControl) {
            reflectedControl.x = (float)2 * current.x - controlPoint.x;
            reflectedControl.y = (float)2 * current.y - controlPoint.y;
        } else {
            reflectedControl.x = current.x;
            reflectedControl.y = current.y;
        }
        path.cubicTo(reflectedControl.x, reflectedControl.y, x1, y1, x2, y2);
        controlPoint.x = x1;
        controlPoint.y = y1;
        current.x = x2;
        current.y = y2;
    }

    public final void rArcTo(float radiusX, float radiusY, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // The end point is made absolute before the pen moves, because addArcSegments works only
        // in absolute coordinates.
        float endX = current.x + x;
        float endY = current.y + y;
        float startX = current.x;
        float startY = current.y;
        addArcSegments(path, startX, startY, endX, endY, radiusX, radiusY, xAxisRotation, largeArcFlag, sweepFlag);
        current.x = endX;
        current.y = endY;
        controlPoint.x = current.x;
        controlPoint.y = current.y;
    }

    public final void arcTo(float radiusX, float radiusY, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        addArcSegments(path, current.x, current.y, x, y, radiusX, radiusY, xAxisRotation, largeArcFlag, sweepFlag);
        current.x = x;
        current.y = y;
        controlPoint.x = current.x;
        controlPoint.y = current.y;
    }

    public final void setFillType(Path.FillType ft) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        path.setFillType(ft);
    }

    /**
     * Added shapes do not update current, controlPoint or subpathStart; the same holds for
     * setFillType and addRoundRect.
     */
    public final void addCircle(float x, float y, float radius, Path.Direction dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        path.addCircle(x, y, radius, dir);
    }

    public final void addRoundRect(RectF rect, float rx, float ry, Path.Direction dir) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(dir, "dir");
        path.addRoundRect(rect, rx, ry, dir);
    }

    public final Path getPath() {
        return path;
    }

    /**
     * Both endpoints are rotated by minus the axis rotation and divided by the radii, so the
     * ellipse becomes a unit circle. All maths is in doubles; floats appear only in the emitted
     * curves.
     */
    private final void addArcSegments(Path path, double startX, double startY, double endX, double endY, double radiusX, double radiusY, double xAxisRotationDegrees, boolean largeArcFlag, boolean sweepFlag) {
        double rotationRadians2 = toRadians(xAxisRotationDegrees);
        double cosPhi = Math.cos(rotationRadians2);
        double sinPhi = Math.sin(rotationRadians2);
        double transformedStartX = (startX * cosPhi + startY * sinPhi) / radiusX;
        double transformedStartY = (-startX * sinPhi + startY * cosPhi) / radiusY;
        double transformedEndX = (endX * cosPhi + endY * sinPhi) / radiusX;
        double transformedEndY = (-endX * sinPhi + endY * cosPhi) / radiusY;
        double dx = transformedStartX - transformedEndX;
        double dy = transformedStartY - transformedEndY;
        double midX = (transformedStartX + transformedEndX) / (double)2;
        double midY = (transformedStartY + transformedEndY) / (double)2;
        double verticalDistanceSquared = dx * dx + dy * dy;
        // Start and end coincide: no arc is added and the caller still moves the pen to the same
        // point.
        if (verticalDistanceSquared == (double)0) {
            return;
        }
        // This is 1/d² − 1/4 for chord length d in the unit frame. It is negative exactly when d >
        // 2, a chord longer than the circle's diameter.
        double verticalDistanceSquared2 = (double)1 / verticalDistanceSquared - (double)0.25f;
        if (verticalDistanceSquared2 < (double)0) {
            // Radii too small to reach the end point: scale them up and retry
            double radiusCoeff = (float)(Math.sqrt(verticalDistanceSquared) / 1.99999);
            // The coefficient is d/1.99999, just over d/2, so the retried chord measures about
            // 1.99999 and the retry's value is a small positive. For example, d² = 16 gives a
            // coefficient near 2.00001, roughly doubling both radii.
            addArcSegments(path, startX, startY, endX, endY, radiusX * radiusCoeff, radiusY * radiusCoeff, xAxisRotationDegrees, largeArcFlag, sweepFlag);
            return;
        }
        // The centre lies on the chord's perpendicular bisector at distance sqrt(1 − d²/4) from
        // the midpoint, which equals this root times d. The t0 vector has that length along the
        // chord and is turned a quarter turn below.
        double sqrtVDSq2 = Math.sqrt(verticalDistanceSquared2);
        double t0x = sqrtVDSq2 * dx;
        double t0y = sqrtVDSq2 * dy;
        double c0x;
        double c0y;
        // Equal flags put the centre on one side of the chord and unequal flags on the other,
        // choosing between the two candidate circles.
        if (largeArcFlag == sweepFlag) {
            c0x = midX - t0y;
            c0y = midY + t0x;
        } else {
            c0x = midX + t0y;
            c0y = midY - t0x;
        }
        double theta0 = Math.atan2(transformedStartY - c0y, transformedStartX - c0x);
        double theta1 = Math.atan2(transformedEndY - c0y, transformedEndX - c0x);
        double dTheta = theta1 - theta0;
        // Makes the sweep direction follow sweepFlag: true needs a non-negative change. For
        // example, theta0 = 0 and theta1 = −π/2 with sweepFlag true turn −π/2 into 3π/2.
        if (sweepFlag != dTheta >= (double)0) {
            if (dTheta > (double)0) {
                dTheta -= 2 * Math.PI;
            } else {
                dTheta += 2 * Math.PI;
            }
        }
        // Undoes the unit-frame mapping for the centre: scale by the radii, then rotate by the
        // axis rotation.
        double cx = c0x * radiusX;
        double cy = c0y * radiusY;
        double transformedCX = cx * cosPhi - cy * sinPhi;
        double transformedCY = cx * sinPhi + cy * cosPhi;
        appendArcCurves(path, transformedCX, transformedCY, radiusX, radiusY, startX, startY, rotationRadians2, theta0, dTheta);
    }

    /**
     * Each cubic starts where the previous one ended. The first starts at the given startX/startY
     * rather than a recomputed ellipse point, so it joins the pen exactly.
     */
    private final void appendArcCurves(Path path, double cx, double cy, double radiusX, double radiusY, double startX, double startY, double xAxisRotationRadians, double theta1, double deltaTheta) {
        double pi = Math.PI;
        // One cubic segment per quarter turn at most
        int segmentCount = (int)Math.ceil(Math.abs(deltaTheta * 4 / pi));
        double phi = xAxisRotationRadians;
        double cosPhi = Math.cos(phi);
        double sinPhi = Math.sin(phi);
        double theta = theta1;
        double cosTheta1 = Math.cos(theta);
        double sinTheta1 = Math.sin(theta);
        // Derivative of the ellipse point by angle at the segment start; scaled by s it offsets
        // the first control point from the start.
        double ep1x = -radiusX * cosPhi * sinTheta1 - radiusY * sinPhi * cosTheta1;
        double ep1y = -radiusX * sinPhi * sinTheta1 + radiusY * cosPhi * cosTheta1;
        // For example, deltaTheta = 3π/2 gives ceil(6) = 6 segments of π/4 each. A zero sweep
        // gives 0 segments and the loop is skipped.
        double deltaTheta2 = deltaTheta / segmentCount;
        if (0 < segmentCount) {
            int segment = 0;
            do {
                segment++;
                double theta2 = theta + deltaTheta2;
                double sinTheta2 = Math.sin(theta2);
                double cosTheta2 = Math.cos(theta2);
                double ep2x = -radiusX * cosPhi * sinTheta2 - radiusY * sinPhi * cosTheta2;
                double ep2y = -radiusX * sinPhi * sinTheta2 + radiusY * cosPhi * cosTheta2;
                // Ellipse point at the segment's end angle; it becomes both the curve end and the
                // next segment's start.
                double c2x = cx + radiusX * cosPhi * cosTheta2 - radiusY * sinPhi * sinTheta2;
                double c2y = cy + radiusX * sinPhi * cosTheta2 + radiusY * cosPhi * sinTheta2;
                // Holds the whole segment angle; only the tan call halves it.
                double theta_half = theta2 - theta;
                double t = Math.tan(theta_half / (double)2);
                // Control length factor for segment angle δ: sin δ·(√(4+3tan²(δ/2))−1)/3. For δ =
                // π/2 it is about 0.5486, and for δ = π/4 about 0.2651.
                double s = (Math.sin(theta_half) * (Math.sqrt((double)4 + (double)3 * t * t) - (double)1)) / (double)3;
                double e1x = startX + s * ep1x;
                double e1y = startY + s * ep1y;
                // The second control point is set back from the end along the end tangent.
                double e2x = c2x - s * ep2x;
                double e2y = c2y - s * ep2y;
                path.cubicTo((float)e1x, (float)e1y, (float)e2x, (float)e2y, (float)c2x, (float)c2y);
                // End point, angle and tangent carry forward, so neighbouring segments share a
                // point and a tangent direction.
                startX = c2x;
                startY = c2y;
                theta = theta2;
                ep1x = ep2x;
                ep1y = ep2y;
            } while(segment < segmentCount);
        }
    }

    private final double toRadians(double degrees) {
        // For example, 90 degrees gives π/2.
        return degrees / 180 * Math.PI;
    }
}
