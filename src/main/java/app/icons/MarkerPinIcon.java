package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MarkerPinIcon extends PathDrawable {
    public MarkerPinIcon() {
        getPathBuilder().moveTo(9.0f, 13.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph127(getPathBuilder());
        // The same IconPaths call is repeated ten units lower. The relative move is measured from
        // wherever the first call leaves the current point.
        getPathBuilder().rMoveTo(0.0f, 10.0f);
        icons.drawGlyph127(getPathBuilder());
        getPathBuilder().rMoveTo(0.94f, 9.0f);
        // Each corner cubic spans 0.94 by 1.0 with control offsets 0.52 and 0.55. Those offsets
        // are close to the 0.552 ratio a cubic uses to approximate a quarter circle, so the four
        // corners come out rounded, with IconPaths calls between them.
        getPathBuilder().rCubicTo(-0.52f, 0.0f, -0.94f, 0.45f, -0.94f, 1.0f);
        icons.drawGlyph405(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 0.55f, 0.42f, 1.0f, 0.94f, 1.0f);
        icons.drawGlyph205(getPathBuilder());
        getPathBuilder().rCubicTo(0.52f, 0.0f, 0.94f, -0.45f, 0.94f, -1.0f);
        icons.drawGlyph031(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, -0.55f, -0.42f, -1.0f, -0.94f, -1.0f);
        icons.drawGlyph333(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
