/*
 * Draws two separately painted paths: the inherited builder with the inherited paint, and a second
 * builder with its own Paint created in the constructor. Both paths use WINDING, and their paints
 * are added to getPaints() in construction order, first then second. drawContent fills the
 * inherited path first and the second one after it, so the second paints on top, both after
 * drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class DocumentIcon extends PathDrawable {
    /**
     * This Paint is created with default Paint settings, and nothing in this class changes them.
     */
    private final Paint paint6;
    /**
     * The second builder is filled after the inherited path, so it draws on top of it.
     */
    private final PathBuilder path;

    public DocumentIcon() {
        getPathBuilder().moveTo(16.0f, 12.0f);
        getPathBuilder().rArcTo(8.0f, 8.0f, 0.0f, false, true, 8.0f, -8.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph280(getPathBuilder());
        icons.drawGlyph229(getPathBuilder());
        icons.drawGlyph022(getPathBuilder());
        getPathBuilder().rArcTo(8.0f, 8.0f, 0.0f, false, true, -8.0f, 8.0f);
        getPathBuilder().rVerticalLineTo(-8.0f);
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, false, false, -12.0f, -12.0f);
        icons.drawGlyph369(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        // The second paint is created only after the first path is finished and its paint added,
        // which keeps getPaints() in the order first, second.
        Paint secondPaint = new Paint();
        this.paint6 = secondPaint;
        PathBuilder secondPath = new PathBuilder();
        this.path = secondPath;
        secondPath.moveTo(12.0f, 16.0f);
        // This path shares drawGlyph022 and drawGlyph280 with the first path but starts from its
        // own absolute point, (12, 16).
        icons.drawGlyph158(secondPath);
        icons.drawGlyph022(secondPath);
        icons.drawGlyph120(secondPath);
        icons.drawGlyph280(secondPath);
        icons.drawGlyph192(secondPath);
        icons.drawGlyph029(secondPath);
        icons.drawGlyph306(secondPath);
        icons.drawGlyph230(secondPath);
        secondPath.setFillType(Path.FillType.WINDING);
        getPaints().add(secondPaint);
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(this.path.getPath(), this.paint6);
    }
}
