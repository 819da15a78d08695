/*
 * Builds one filled path of three contours: a shape that starts in a shared helper, a gear outline
 * centred on (36, 37), and a radius-5 circle at the same centre. drawContent calls
 * drawScaledUniform with 48 and then fills the path with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class SettingsIcon8 extends PathDrawable {
    public SettingsIcon8() {
        super();
        IconPaths.INSTANCE.drawGlyph041(this.getPathBuilder());
        // Offsets from wherever drawGlyph041 leaves the current point, so changing that helper
        // moves this whole contour.
        this.getPathBuilder().rHorizontalLineTo(13.5f);
        this.getPathBuilder().rArcTo(13.94f, 13.94f, 0.0f, false, true, 0.78f, -17.02f);
        this.getPathBuilder().rArcTo(19.8f, 19.8f, 0.0f, false, false, -6.28f, -0.98f);
        this.getPathBuilder().closeContour();
        // The gear starts on its top edge, 11 units above the centre (36, 37). The 1.24 step left
        // spans the top of a tooth centred on x 36.
        this.getPathBuilder().moveTo(36.62f, 26.0f);
        this.getPathBuilder().rHorizontalLineTo(-1.24f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.99f, 0.88f);
        this.getPathBuilder().rLineTo(-0.16f, 1.29f);
        // Each of the eight 9.1-radius arcs moves by 3.22 and 1.34 on the two axes, in some order
        // and sign, and together they sum to zero. Every step here is relative, so altering one
        // shifts all later points of the gear.
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, -3.22f, 1.34f);
        this.getPathBuilder().rLineTo(-1.03f, -0.81f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -1.32f, 0.09f);
        IconPaths.INSTANCE.drawGlyph256(this.getPathBuilder());
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.09f, 1.32f);
        this.getPathBuilder().rLineTo(0.81f, 1.03f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, -1.34f, 3.22f);
        this.getPathBuilder().rLineTo(-1.29f, 0.16f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.88f, 0.99f);
        this.getPathBuilder().rVerticalLineTo(1.24f);
        this.getPathBuilder().rCubicTo(0.0f, 0.5f, 0.38f, 0.93f, 0.88f, 0.99f);
        this.getPathBuilder().rLineTo(1.29f, 0.16f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, 1.34f, 3.22f);
        this.getPathBuilder().rLineTo(-0.81f, 1.03f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.09f, 1.32f);
        IconPaths.INSTANCE.drawGlyph410(this.getPathBuilder());
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 1.32f, 0.09f);
        this.getPathBuilder().rLineTo(1.03f, -0.81f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, 3.22f, 1.34f);
        this.getPathBuilder().rLineTo(0.16f, 1.29f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.99f, 0.88f);
        this.getPathBuilder().rHorizontalLineTo(1.24f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.99f, -0.88f);
        this.getPathBuilder().rLineTo(0.16f, -1.29f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, 3.22f, -1.34f);
        this.getPathBuilder().rLineTo(1.03f, 0.81f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 1.32f, -0.09f);
        IconPaths.INSTANCE.drawGlyph293(this.getPathBuilder());
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.09f, -1.32f);
        this.getPathBuilder().rLineTo(-0.81f, -1.03f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, 1.34f, -3.22f);
        this.getPathBuilder().rLineTo(1.29f, -0.16f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.88f, -0.99f);
        this.getPathBuilder().rVerticalLineTo(-1.24f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.88f, -0.99f);
        this.getPathBuilder().rLineTo(-1.29f, -0.16f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, -1.34f, -3.22f);
        this.getPathBuilder().rLineTo(0.81f, -1.03f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.09f, -1.32f);
        IconPaths.INSTANCE.drawGlyph393(this.getPathBuilder());
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -1.32f, -0.09f);
        this.getPathBuilder().rLineTo(-1.03f, 0.81f);
        this.getPathBuilder().rArcTo(9.1f, 9.1f, 0.0f, false, false, -3.22f, -1.34f);
        this.getPathBuilder().rLineTo(-0.16f, -1.29f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.99f, -0.88f);
        this.getPathBuilder().closeContour();
        this.getPathBuilder().moveTo(31.0f, 37.0f);
        // A 10-unit chord on radius 5 is a diameter, so each of these two arcs is a half circle.
        // Together they form a full circle centred on (36, 37).
        this.getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, true, true, 10.0f, 0.0f);
        this.getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, false, true, -10.0f, 0.0f);
        this.getPathBuilder().closeContour();
        // The gear is traced counter-clockwise on screen and the circle clockwise, so under
        // WINDING the circle is a hole in the gear.
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
