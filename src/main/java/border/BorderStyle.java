/*
 * Lists border styles and draws one side of a border in a given style. drawBorderLine is the entry
 * point. It returns early for NONE and HIDDEN, sends DOUBLE, GROOVE and RIDGE to
 * drawDoubleSegments as two parallel strokes, and adjusts the color for INSET and OUTSET. For the
 * other styles it strokes a single line, dashed when createDashEffectForLength gives an effect.
 * Side index i runs 0 left, 1 top, 2 right, 3 bottom.
 */
package border;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * Border style enumeration.
 */
public enum BorderStyle {
    /** Simple straight line. */
    SOLID,
    /** Dashed line. */
    DASHED,
    /** Dotted line. */
    DOTTED,
    /** Two parallel lines. */
    DOUBLE,
    /** 3D grooved border. */
    GROOVE,
    /** 3D ridged border. */
    RIDGE,
    /** Depressed border (border-color is toned down for the top and left side) */
    INSET,
    /** Protruding border (border-color is lightened for the top and left side) */
    OUTSET,
    /** Hidden border */
    HIDDEN,
    /** No border */
    NONE;


    /**
     * Creates PathEffect for dashed and dotted lines.
     * @param borderWidth Width of the border.
     * @return PathEffect that draws dashed line, or {@code null} for other styles.
     */
    public PathEffect createDashEffect(float borderWidth) {
        switch (this) {
            case DASHED:
                // With borderWidth 2, a dashed line alternates 6-unit dashes and 6-unit gaps,
                // while a dotted line uses the width itself.
                float len = borderWidth * 3;
                return new DashPathEffect(new float[] {len, len, len, len}, 0);

            case DOTTED:
                return new DashPathEffect(new float[] {borderWidth, borderWidth, borderWidth, borderWidth}, 0);

            default:
                return null;
        }
    }

    public PathEffect createDashEffectForLength(float borderWidth, float length) {
        if (this != DASHED && this != DOTTED) { return null; }
        float style_hint = this == DOTTED ? 2 : 6; //in units of borderWidth.
        float hint_width = (borderWidth >= 1 ? borderWidth : 1) * style_hint * 0.5F;
        // The count is always odd, so the line starts and ends on a dash. Example: DASHED, width
        // 2, length 100 gives unit 6; (100/6 − 0.5) × 0.5 ≈ 8.08 truncates to 8, the count is 17,
        // and each dash and gap is 100/17 ≈ 5.88. Widths below 1 count as 1.
        int hint_count = (int) ((length / hint_width - 0.5F) * 0.5F) * 2 + 1;
        // A count of 1 means the line is too short to split, and the null effect makes
        // drawBorderLine stroke it solid.
        if (hint_count <= 1) { return null; }
        float item_length = length / hint_count;
        return new DashPathEffect(new float[] {item_length, item_length}, 0);
    }

    public boolean isLineStyle() {
        switch (this) {
            case DASHED:
            case DOTTED:
            case SOLID:
                return true;
            default:
                return false;
        }
    }

    public static BorderStyle fromOrdinal(int ordinal) {
        // NONE is the last constant, so valid ordinals run from 0 to NONE.ordinal(); any other
        // value gives null.
        if (ordinal < 0 || ordinal > NONE.ordinal()) {
            return null;
        }
        return BorderStyle.values()[ordinal];
    }

    /**
     * 绘制 double style 或 3D border style
     */
    private void drawDoubleSegments(Canvas canvas, Paint paint, int i, float borderWidth, float offset, int color1, int color2,
                                    float x1, float y1, float x2, float y2) {
        paint.setPathEffect(null);
        paint.setStrokeWidth(borderWidth);
        // j takes −1 and then 1, drawing one stroke on each side of the given line. For j = 1 the
        // shift is +offset on left and top but −offset on right and bottom, and the color is
        // color1 on left and top but color2 on right and bottom, so the two tones are mirrored
        // between those side pairs. Any other i leaves both shifts at 0 and the color at 0.
        for (int j = -1; j <= 1; j += 2) {
            float dx = 0, dy = 0;
            int color = 0;
            switch (i) {
                case 0: //  left
                    dx = offset * j;
                    color = j == 1 ?color1 : color2;
                    break;
                case 1: //  top
                    dy = offset * j;
                    color = j == 1 ? color1 : color2;
                    break;
                case 2: //  right
                    dx = -offset * j;
                    color = j == 1 ? color2 : color1;
                    break;
                case 3: //  bottom
                    dy = -offset * j;
                    color = j == 1 ?  color2 : color1;
                    break;
            }
            paint.setColor(color);
            canvas.drawLine(x1 + dx, y1 + dy, x2 + dx, y2 + dy, paint);
        }
    }
    public void drawBorderLine(Canvas canvas, Paint paint, int i, float borderWidth, int color, float x1, float y1,
                               float x2, float y2, float len, float hint_width) {
        PathEffect dashEffect = null;
        switch (this) {
            case DASHED:
            case DOTTED:
                dashEffect = createDashEffectForLength(hint_width, len);
                break;
            case NONE:
            case HIDDEN:
                return;
            case INSET:
                // INSET lightens right and bottom for a near-black color and otherwise darkens
                // left and top; OUTSET below swaps the side pairs.
                if (BorderStyle.isBlack(color)) {
                    if (i == 3 || i == 2) { color = BorderStyle.lighten(color); }
                } else {
                    if (i == 1 || i == 0) { color = BorderStyle.darken(color); }
                }
                break;
            case OUTSET:
                if (BorderStyle.isBlack(color)) {
                    if (i == 1 || i == 0) { color = BorderStyle.lighten(color); }
                } else {
                    if (i == 3 || i == 2) { color = BorderStyle.darken(color); }
                }
                break;
            case DOUBLE:
                // Two strokes, each a third of the width, sit one third of hint_width either side.
                // With both values 9 they cover −4.5..−1.5 and 1.5..4.5, leaving a gap 3 wide.
                drawDoubleSegments(canvas, paint, i, borderWidth / 3, hint_width / 3, color, color, x1, y1, x2, y2);
                return;
            case GROOVE:
                if (BorderStyle.isBlack(color)) {
                    // Two half-width strokes sit a quarter of hint_width either side. With both
                    // values 8 they cover −4..0 and 0..4 and meet with no gap; RIDGE differs from
                    // GROOVE only in which tone goes where.
                    drawDoubleSegments(canvas, paint, i, borderWidth / 2, hint_width / 4, lighten(color), color, x1, y1, x2, y2);
                } else {
                    drawDoubleSegments(canvas, paint, i, borderWidth / 2, hint_width / 4, color, darken(color), x1, y1, x2, y2);
                }
                return;
            case RIDGE:
                if (BorderStyle.isBlack(color)) {
                    drawDoubleSegments(canvas, paint, i, borderWidth / 2, hint_width / 4, color, lighten(color), x1, y1, x2, y2);
                } else {
                    drawDoubleSegments(canvas, paint, i, borderWidth / 2, hint_width / 4, darken(color), color, x1, y1, x2, y2);
                }
                return;
            default:
                break;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(dashEffect);
        paint.setStrokeWidth(borderWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
        // Clearing the effect stops this paint from carrying the dash into later draws made with
        // it.
        paint.setPathEffect(null);
    }

    private static int lighten(int color) {
        // Sets the top bit of each RGB channel and keeps alpha; for example, 0xFF102030 becomes
        // 0xFF90A0B0.
        return color | 0x808080;
    }

    private static int darken(int color) {
        // Masking with 0xFEFEFE clears each channel's low bit, so the shift halves every channel
        // without spilling into its neighbor; for example, 0xFF204060 becomes 0xFF102030.
        return (color & 0xFF000000) | ((color & 0xFEFEFE) >> 1);
    }

    private static boolean isBlack(int color) {
        // True when each RGB channel is below 16, as in 0xFF0F0F0F.
        return (color & 0xF0F0F0) == 0;
    }

}
