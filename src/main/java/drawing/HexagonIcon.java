/*
 * Builds a fixed vector glyph once in the constructor and paints it in a single color on every
 * draw. Five path builders hold its parts: the inherited builder carries a hexagon outline with
 * cutouts, and four more carry separate shapes to its right. All five share the inherited paint,
 * filled with the constructor's color. drawContent passes a 41 by 17 extent to applyBoundsScale,
 * which covers every coordinate used here (x up to about 40.5, y up to about 16.6), then draws
 * each path in turn.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;

import app.ui.shape.PathDrawable;

public final class HexagonIcon extends PathDrawable {
    private final int color;
    private final PathBuilder exclamationPath;
    private final PathBuilder iPath;
    private final PathBuilder mPath;
    private final PathBuilder ringPath;

    public HexagonIcon(int color) {
        this.color = color;
        // The outer contour is a hexagon with rounded corners, about 14.8 units wide and 16.6
        // tall, traced as straight edges joined by cubic corner curves.
        getPathBuilder().moveTo(8.29563f, 0.238741f);
        getPathBuilder().cubicTo(7.74428f, -0.0795803f, 7.06499f, -0.0795804f, 6.51364f, 0.238741f);
        getPathBuilder().lineTo(0.890994f, 3.48498f);
        getPathBuilder().cubicTo(0.339645f, 3.8033f, 0.0f, 4.39158f, 0.0f, 5.02822f);
        getPathBuilder().verticalLineTo(11.5207f);
        getPathBuilder().cubicTo(0.0f, 12.1573f, 0.339645f, 12.7456f, 0.890994f, 13.0639f);
        getPathBuilder().lineTo(6.51364f, 16.3102f);
        getPathBuilder().cubicTo(7.06499f, 16.6285f, 7.74428f, 16.6285f, 8.29563f, 16.3102f);
        getPathBuilder().lineTo(13.9183f, 13.0639f);
        getPathBuilder().cubicTo(14.4696f, 12.7456f, 14.8093f, 12.1573f, 14.8093f, 11.5207f);
        getPathBuilder().verticalLineTo(5.02823f);
        getPathBuilder().cubicTo(14.8093f, 4.39158f, 14.4696f, 3.8033f, 13.9183f, 3.48498f);
        getPathBuilder().lineTo(8.29563f, 0.238741f);
        getPathBuilder().closeContour();
        // This rectangle, x 10.22 to 11.91, lies inside the hexagon; under the even-odd rule a
        // point inside it crosses two contours, an even count, so it becomes a hole.
        getPathBuilder().moveTo(10.2186f, 12.2938f);
        getPathBuilder().verticalLineTo(4.25293f);
        getPathBuilder().horizontalLineTo(11.9067f);
        getPathBuilder().verticalLineTo(12.2938f);
        getPathBuilder().horizontalLineTo(10.2186f);
        getPathBuilder().closeContour();
        // This polygon also lies inside the hexagon and is cut out for the same reason.
        getPathBuilder().moveTo(2.09304f, 12.294f);
        getPathBuilder().lineTo(4.44262f, 4.25294f);
        getPathBuilder().horizontalLineTo(7.37388f);
        getPathBuilder().lineTo(9.73486f, 12.294f);
        getPathBuilder().horizontalLineTo(7.88714f);
        getPathBuilder().lineTo(7.2142f, 9.85314f);
        getPathBuilder().horizontalLineTo(4.6023f);
        getPathBuilder().lineTo(3.92936f, 12.294f);
        getPathBuilder().horizontalLineTo(2.09304f);
        getPathBuilder().closeContour();
        // This triangle sits inside the previous polygon, so a point in it crosses three contours
        // (hexagon, polygon, triangle); the odd count means even-odd fills it again.
        getPathBuilder().moveTo(5.0015f, 8.41602f);
        getPathBuilder().horizontalLineTo(6.815f);
        getPathBuilder().lineTo(5.91395f, 5.11977f);
        getPathBuilder().lineTo(5.0015f, 8.41602f);
        getPathBuilder().closeContour();
        // EVEN_ODD is what turns the nested contours into alternating holes and fills; WINDING
        // would only do so if they were traced in opposite directions.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(color);
        getPaints().add(getPaint());
        this.ringPath = new PathBuilder();
        // The outer oval is traced from its bottom point through its left, top and right points.
        this.ringPath.moveTo(31.5186f, 12.4494f);
        PathBuilder ring1 = this.ringPath;
        ring1.cubicTo(29.5478f, 12.4494f, 28.1257f, 11.1397f, 28.1257f, 9.04405f);
        ring1.cubicTo(28.1257f, 6.94843f, 29.5478f, 5.63867f, 31.5186f, 5.63867f);
        ring1.cubicTo(33.502f, 5.63867f, 34.924f, 6.94843f, 34.924f, 9.04405f);
        ring1.cubicTo(34.924f, 11.1397f, 33.502f, 12.4494f, 31.5186f, 12.4494f);
        this.ringPath.closeContour();
        // The inner oval runs the other way round (left, bottom, right, top), so under WINDING its
        // count cancels the outer one's and the centre stays empty, leaving a ring.
        this.ringPath.moveTo(30.0218f, 9.04405f);
        PathBuilder ring2 = this.ringPath;
        ring2.cubicTo(30.0218f, 10.254f, 30.633f, 10.9027f, 31.5186f, 10.9027f);
        ring2.cubicTo(32.4043f, 10.9027f, 33.028f, 10.254f, 33.028f, 9.04405f);
        ring2.cubicTo(33.028f, 7.83408f, 32.4043f, 7.17296f, 31.5186f, 7.17296f);
        ring2.cubicTo(30.633f, 7.17296f, 30.0218f, 7.83408f, 30.0218f, 9.04405f);
        this.ringPath.closeContour();
        this.ringPath.setFillType(Path.FillType.WINDING);
        this.mPath = new PathBuilder();
        // This is a single closed outline of straight runs and curved tops with no inner contour,
        // so it has no holes.
        this.mPath.moveTo(17.8845f, 12.2997f);
        this.mPath.verticalLineTo(5.78836f);
        this.mPath.horizontalLineTo(19.6184f);
        this.mPath.verticalLineTo(6.49937f);
        PathBuilder m1 = this.mPath;
        m1.cubicTo(19.9427f, 5.95052f, 20.6163f, 5.63867f, 21.4645f, 5.63867f);
        m1.cubicTo(22.3252f, 5.63867f, 22.9739f, 5.96299f, 23.3356f, 6.54927f);
        m1.cubicTo(23.6849f, 5.98794f, 24.4084f, 5.63867f, 25.2317f, 5.63867f);
        m1.cubicTo(26.7784f, 5.63867f, 27.6142f, 6.46195f, 27.6142f, 7.95882f);
        this.mPath.verticalLineTo(12.2997f);
        this.mPath.horizontalLineTo(25.768f);
        this.mPath.verticalLineTo(8.42035f);
        PathBuilder m2 = this.mPath;
        m2.cubicTo(25.768f, 7.65945f, 25.3813f, 7.23533f, 24.7701f, 7.23533f);
        m2.cubicTo(24.0841f, 7.23533f, 23.6724f, 7.72181f, 23.6724f, 8.52014f);
        this.mPath.verticalLineTo(12.2997f);
        this.mPath.horizontalLineTo(21.8263f);
        this.mPath.verticalLineTo(8.42035f);
        PathBuilder m3 = this.mPath;
        m3.cubicTo(21.8263f, 7.65945f, 21.4521f, 7.23533f, 20.8159f, 7.23533f);
        m3.cubicTo(20.1423f, 7.23533f, 19.7307f, 7.73429f, 19.7307f, 8.53262f);
        this.mPath.verticalLineTo(12.2997f);
        this.mPath.horizontalLineTo(17.8845f);
        this.mPath.closeContour();
        this.mPath.setFillType(Path.FillType.WINDING);
        this.exclamationPath = new PathBuilder();
        // There are two separate contours here: a bar from y 5.79 to 12.30 and a dot drawn as four
        // curves around (39.39, 4.08); they do not overlap.
        this.exclamationPath.moveTo(38.4705f, 12.2996f);
        this.exclamationPath.verticalLineTo(5.78825f);
        this.exclamationPath.horizontalLineTo(40.3166f);
        this.exclamationPath.verticalLineTo(12.2996f);
        this.exclamationPath.horizontalLineTo(38.4705f);
        this.exclamationPath.closeContour();
        this.exclamationPath.moveTo(38.3208f, 4.07933f);
        PathBuilder exclamationDot = this.exclamationPath;
        exclamationDot.cubicTo(38.3208f, 3.49305f, 38.7699f, 3.01904f, 39.3936f, 3.01904f);
        exclamationDot.cubicTo(40.0173f, 3.01904f, 40.4788f, 3.49305f, 40.4788f, 4.07933f);
        exclamationDot.cubicTo(40.4788f, 4.6656f, 40.0173f, 5.13961f, 39.3936f, 5.13961f);
        exclamationDot.cubicTo(38.7699f, 5.13961f, 38.3208f, 4.6656f, 38.3208f, 4.07933f);
        this.exclamationPath.closeContour();
        this.exclamationPath.setFillType(Path.FillType.WINDING);
        this.iPath = new PathBuilder();
        // This is a bar with a slanted lower end reaching y 14.79, lower than any other shape,
        // plus a dot around (36.55, 4.08) the same size as the dot in exclamationPath.
        this.iPath.moveTo(34.0447f, 14.7944f);
        this.iPath.lineTo(35.6413f, 12.0502f);
        this.iPath.verticalLineTo(5.78825f);
        this.iPath.horizontalLineTo(37.4875f);
        this.iPath.verticalLineTo(12.0876f);
        this.iPath.lineTo(35.9033f, 14.7944f);
        this.iPath.horizontalLineTo(34.0447f);
        this.iPath.closeContour();
        this.iPath.moveTo(35.4792f, 4.07933f);
        PathBuilder iDot = this.iPath;
        iDot.cubicTo(35.4792f, 3.49305f, 35.9282f, 3.01904f, 36.5519f, 3.01904f);
        iDot.cubicTo(37.1756f, 3.01904f, 37.6372f, 3.49305f, 37.6372f, 4.07933f);
        iDot.cubicTo(37.6372f, 4.6656f, 37.1756f, 5.13961f, 36.5519f, 5.13961f);
        iDot.cubicTo(35.9282f, 5.13961f, 35.4792f, 4.6656f, 35.4792f, 4.07933f);
        this.iPath.closeContour();
        this.iPath.setFillType(Path.FillType.WINDING);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // This is called first, with the 41 by 17 extent the coordinates fit within, so any canvas
        // transform it sets applies to all five paths drawn below.
        applyBoundsScale(canvas, 41.0f, 17.0f);
        // Every path is drawn with the same paint, so the whole glyph takes the single color
        // passed to the constructor.
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(this.ringPath.getPath(), getPaint());
        canvas.drawPath(this.mPath.getPath(), getPaint());
        canvas.drawPath(this.exclamationPath.getPath(), getPaint());
        canvas.drawPath(this.iPath.getPath(), getPaint());
    }
}
