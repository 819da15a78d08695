/*
 * Lets icon builders append named segments to a PathBuilder. Every segment method calls one shared
 * helper, which traces a closed 4 by 4 square using relative moves from the current pen point.
 */
package app.icons;

import app.ui.shape.PathBuilder;

/**
 * Named path segments that the icons of this package share (bars, caps, corners, curves). Their
 * art is missing: each segment is a plain placeholder, a 4 by 4 square mark drawn from the pen,
 * which leaves the pen where it found it.
 */
public final class PathSegments {
    /**
     * This is the single shared instance; the private constructor keeps it the only one.
     */
    public static final PathSegments INSTANCE = new PathSegments();

    private PathSegments() {
    }

    /**
     * Moves right, down, left, then up by 4 units each, all relative, so the pen ends where it
     * began and segments can be chained in any order without shifting later ones. For example,
     * starting at (10, 10) it passes (14, 10), (14, 14) and (10, 14), then returns to (10, 10);
     * with Android's downward y axis, the second move goes down on screen.
     */
    private static void mark(PathBuilder b) {
        b.rLineTo(4.0f, 0.0f);
        b.rLineTo(0.0f, 4.0f);
        b.rLineTo(-4.0f, 0.0f);
        // This closing move returns the pen to its start. Without it the pen would stay 4 units
        // below its start, offsetting every segment appended afterwards.
        b.rLineTo(0.0f, -4.0f);
    }

    /**
     * Every method from here to the end has this same one-call body, so the segment chosen does
     * not change what is drawn. Two segments in a row retrace the same square from the same point.
     */
    public final void addRoundClip(PathBuilder b) { mark(b); }
    public final void barBottomLine(PathBuilder b) { mark(b); }
    public final void barEndCap(PathBuilder b) { mark(b); }
    public final void barRoundCap(PathBuilder b) { mark(b); }
    public final void barTopLine(PathBuilder b) { mark(b); }
    public final void bottomBarBottomLine(PathBuilder b) { mark(b); }
    public final void bottomBarTopLine(PathBuilder b) { mark(b); }
    public final void closingArrowCurve(PathBuilder b) { mark(b); }
    public final void cornerCurveToLeft(PathBuilder b) { mark(b); }
    public final void curveAroundTop(PathBuilder b, boolean flag) { mark(b); }
    public final void diagonalPivotBack(PathBuilder b) { mark(b); }
    public final void diagonalPivotIn(PathBuilder b) { mark(b); }
    public final void diagonalPivotOut(PathBuilder b) { mark(b); }
    public final void diagonalPivotReturn(PathBuilder b) { mark(b); }
    public final void diagonalStart(PathBuilder b) { mark(b); }
    public final void horizontalLineToLeftInset(PathBuilder b) { mark(b); }
    public final void horizontalLineToRightInset(PathBuilder b) { mark(b); }
    public final void innerCounterCurve(PathBuilder b) { mark(b); }
    public final void lineDownToBase(PathBuilder b) { mark(b); }
    public final void lineUpFromBase(PathBuilder b) { mark(b); }
    public final void linkRoundEnd(PathBuilder b) { mark(b); }
    public final void linkSegmentEnd(PathBuilder b) { mark(b); }
    public final void linkSegmentStart(PathBuilder b) { mark(b); }
    public final void lowerHookCurve(PathBuilder b) { mark(b); }
    public final void lowerLeftCurve(PathBuilder b) { mark(b); }
    public final void lowerStemCap(PathBuilder b) { mark(b); }
    public final void moveToInnerRingStart(PathBuilder b) { mark(b); }
    public final void rightEdgeCurve(PathBuilder b) { mark(b); }
    public final void rightEdgeLine(PathBuilder b) { mark(b); }
    public final void roundedCorner(PathBuilder b) { mark(b); }
    public final void secondBarBottomLine(PathBuilder b) { mark(b); }
    public final void secondBarEndCap(PathBuilder b) { mark(b); }
    public final void secondBarStart(PathBuilder b) { mark(b); }
    public final void secondBarTopLine(PathBuilder b) { mark(b); }
    public final void shortBarBottomLine(PathBuilder b) { mark(b); }
    public final void shortBarEndCap(PathBuilder b) { mark(b); }
    public final void shortBarStart(PathBuilder b) { mark(b); }
    public final void shortBarTopLine(PathBuilder b) { mark(b); }
    public final void slashStartLine(PathBuilder b) { mark(b); }
    public final void smallCornerCurve(PathBuilder b) { mark(b); }
    public final void smallCornerIn(PathBuilder b) { mark(b); }
    public final void smallCornerOut(PathBuilder b) { mark(b); }
    public final void smallCornerUp(PathBuilder b) { mark(b); }
    public final void squareCornerEnd(PathBuilder b) { mark(b); }
    public final void squareCornerStart(PathBuilder b) { mark(b); }
    public final void stemTopCap(PathBuilder b) { mark(b); }
    public final void thirdBarEndCap(PathBuilder b) { mark(b); }
    public final void thirdBarStart(PathBuilder b) { mark(b); }
    public final void upperHookCurve(PathBuilder b) { mark(b); }
    public final void upperStemCap(PathBuilder b) { mark(b); }
}
