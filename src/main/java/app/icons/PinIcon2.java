/*
 * Builds one EVEN_ODD-filled outline from absolute moves, a few relative segments and shared glyph
 * pieces. It is scaled to 48 units and filled with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class PinIcon2 extends PathDrawable {

    public PinIcon2() {
        getPathBuilder().moveTo(14f, 4f);
        IconPaths.INSTANCE.drawGlyph246(getPathBuilder());

        IconPaths.INSTANCE.drawGlyph093(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(0.02f);
        getPathBuilder().rArcTo(6.5f, 6.5f, 0f, false, false, 6.48f, 7f);
        IconPaths.INSTANCE.drawGlyph282(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph278(getPathBuilder());
        getPathBuilder().horizontalLineTo(13.78f);
        // A 2.78 radius across a 5.55 chord (about 2 × 2.78) makes this a half circle ending 5.55
        // units above its start.
        getPathBuilder().rArcTo(2.78f, 2.78f, 0f, false, true, 0f, -5.55f);
        IconPaths.INSTANCE.drawGlyph290(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph244(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph152(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph110(getPathBuilder());

        // Under EVEN_ODD, any regions where the glyph contours overlap are left as holes rather
        // than filled twice.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
