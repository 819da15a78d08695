/*
 * Drawable that paints a badge in one of three shapes chosen by text length: a filled dot of size
 * pixels for empty text, a circle with one centered glyph, or a pill with centered text. measure()
 * sets width and height by the same rules, but setText does not call it, so the intrinsic and
 * minimum sizes reflect the text at the last measure() call and are 0 before the first. draw()
 * shifts the canvas by the translate offsets, dispatches on text length and shifts back. The
 * paint, path, bounds and matrix are scratch objects overwritten on each draw, and every fill
 * colour goes through applyColor, so setAlpha scales it.
 */
package ui.badge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import util.DimensionUtils;
import app.iconfont.IconFontBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BadgeDrawable extends Drawable {
    public static final Companion Companion = new Companion(null);
    private int backgroundColor;
    private int height;
    private int size;
    private int textColor;
    private int textSize;
    /**
     * Offset applied to the canvas for the whole draw and undone afterwards.
     */
    private float translateX;
    private float translateY;
    private int width;
    /**
     * Overall alpha from 0 to 255, multiplied into each colour's own alpha by applyColor. It
     * starts fully opaque.
     */
    private int badgeAlpha = 255;
    /**
     * Text line height plus 3 dp. It sets the circle diameter and the pill height.
     */
    private float fontHeight;
    /**
     * Empty text draws the plain dot.
     */
    private String text;
    private final IconFontBuilder paint;
    /**
     * Path, bounds and matrix are reused by every draw and hold only the last glyph outline, box
     * and offset.
     */
    private final Path path;
    private final RectF bounds;
    private final Matrix matrix;

    public BadgeDrawable(int textSize, int textColor, int backgroundColor, int size) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.size = size;
        this.textSize = textSize;
        this.text = "";
        this.paint = new IconFontBuilder();
        this.path = new Path();
        this.bounds = new RectF();
        this.matrix = new Matrix();
        this.paint.setAntiAlias(true);
        // Only here is textSize applied to the paint and fontHeight computed; no setter for
        // textSize exists.
        updateMetrics();
    }

    // Plain dot used when there is no text.
    private final void drawCircle(Canvas canvas) {
        // Centered at (radius, radius) so the dot fills the size-by-size box at the origin. Size
        // 15 gives radius 7.5.
        float radius = (float) this.size / 2;
        applyColor(this.backgroundColor);
        canvas.drawCircle(radius, radius, radius, this.paint);
    }

    /** Sets the paint colour with the alpha given through setAlpha applied on top. */
    protected final void applyColor(int color) {
        this.paint.setColor(color);
        // Integer math: a colour alpha of 128 with badgeAlpha 128 gives 128*128/255 = 64.
        this.paint.setAlpha(Color.alpha(color) * this.badgeAlpha / 255);
    }

    private final void updateMetrics() {
        IconFontBuilder textPaint = this.paint;
        textPaint.applyTextSize(this.textSize);
        // ascent is negative, so descent minus ascent is the full line height.
        this.fontHeight = (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) + DimensionUtils.dpToPx(3);
    }

    @Override // android.graphics.drawable.Drawable
    public int getAlpha() {
        return this.badgeAlpha;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override // android.graphics.drawable.Drawable
    public ColorFilter getColorFilter() {
        return this.paint.getColorFilter();
    }

    protected final float getFontHeight() {
        return this.fontHeight;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.width;
    }

    protected final Matrix getMatrix() {
        return this.matrix;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Translucent because the round shapes leave transparent corners and colours may carry
        // alpha.
        return PixelFormat.TRANSLUCENT;
    }

    protected final IconFontBuilder getPaint() {
        return this.paint;
    }

    protected final Path getPath() {
        return this.path;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getText() {
        return this.text;
    }

    protected final RectF getTextBounds() {
        return this.bounds;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // Takes effect on the next draw only, since unlike setBackgroundColor this does not call
        // invalidateSelf.
        this.badgeAlpha = alpha;
    }

    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter lives on the shared paint, so it tints the background and the text alike.
        this.paint.setColorFilter(colorFilter);
    }

    protected final void setHeight(int height) {
        this.height = height;
    }

    public final void setSize(int size) {
        // Width and height change only on the next measure().
        this.size = size;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        // Neither measures nor invalidates.
        this.text = text;
    }

    public final void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    protected final void setWidth(int width) {
        this.width = width;
    }

    // Sizes the badge: a dot without text, a circle for one character, a pill otherwise.
    public void measure() {
        int length = this.text.length();
        if (length == 0) {
            this.width = this.height = this.size;
        } else if (length != 1) {
            this.height = (int) Math.ceil(this.fontHeight);
            // Same formula as drawPill: fontHeight 30 with text width 40 gives 20 + 40 = 60.
            this.width = (int) Math.ceil((this.fontHeight * 0.6666666666666666) + this.paint.measureText(this.text));
        } else {
            // A single character gets a square box of fontHeight, rounded up.
            this.width = (int) Math.ceil(this.fontHeight);
            this.height = (int) Math.ceil(this.fontHeight);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.translate(this.translateX, this.translateY);
        int length = this.text.length();
        if (length != 0) {
            if (length == 1) {
                drawText(canvas);
            } else {
                drawPill(canvas);
            }
        } else {
            drawCircle(canvas);
        }
        // Undoing the shift leaves the canvas as the caller passed it.
        canvas.translate(-this.translateX, -this.translateY);
    }

    // Single character centered in a circle.
    protected void drawText(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float fontHeight = this.fontHeight;
        float two = 2;
        // The diameter equals fontHeight, the same square that measure() reserves.
        float radius = fontHeight / two;
        applyColor(this.backgroundColor);
        canvas.drawCircle(radius, radius, radius, this.paint);
        applyColor(this.textColor);
        IconFontBuilder textPaint = this.paint;
        String str = this.text;
        // Takes the glyph outline at the origin. Its computed bounds give the real ink box, which
        // is used to center it.
        textPaint.getTextPath(str, 0, str.length(), 0.0f, 0.0f, this.path);
        this.path.computeBounds(this.bounds, true);
        // Equal margins on each side: fontHeight 30 and a 10 by 14 glyph give an x offset of 10
        // and a y offset of 8. For "1", x becomes 9.
        float height = (this.fontHeight - this.bounds.height()) / two;
        float width = (this.fontHeight - this.bounds.width()) / two;
        if (Intrinsics.areEqual(this.text, "1")) {
            width *= 0.9f;
        }
        this.matrix.reset();
        // Subtracting bounds.left and bounds.top moves the glyph box's corner exactly onto the
        // offset, whatever the path's own origin offset is.
        this.matrix.setTranslate(width - this.bounds.left, height - this.bounds.top);
        this.path.transform(this.matrix);
        applyColor(this.textColor);
        canvas.drawPath(this.path, this.paint);
    }

    // Two half circles joined by a rectangle, with the text centered.
    protected void drawPill(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Same formula as measure() but not rounded up, so the pill may be up to one pixel
        // narrower than the measured width.
        float pillWidth = (float) ((this.fontHeight * 0.6666666666666666) + this.paint.measureText(this.text));
        float two = 2;
        float radius = this.fontHeight / two;
        float diameter = two * radius;
        applyColor(this.backgroundColor);
        // bounds first serves as the arc rectangle and is overwritten by computeBounds below.
        RectF rectF = this.bounds;
        rectF.left = 0.0f;
        rectF.top = 0.0f;
        rectF.right = diameter;
        rectF.bottom = diameter;
        float sweep = 180;
        // Left cap: starts at 90 degrees (bottom) and sweeps 180 through the left side. useCenter
        // true fills the half disc.
        canvas.drawArc(rectF, 90.0f, sweep, true, this.paint);
        // Body between the two cap centers. fontHeight 30 and pillWidth 60 give x from 15 to 45.
        canvas.drawRect(radius, 0.0f, pillWidth - radius, this.fontHeight, this.paint);
        RectF rectF2 = this.bounds;
        // With pillWidth 60 and diameter 30, the right cap's box spans x from 30 to 60.
        rectF2.left = pillWidth - diameter;
        rectF2.top = 0.0f;
        rectF2.right = pillWidth;
        rectF2.bottom = diameter;
        // Right cap: starts at -90 degrees (top) and sweeps through the right side.
        canvas.drawArc(rectF2, -90.0f, sweep, true, this.paint);
        applyColor(this.textColor);
        IconFontBuilder textPaint = this.paint;
        String str = this.text;
        textPaint.getTextPath(str, 0, str.length(), 0.0f, 0.0f, this.path);
        this.path.computeBounds(this.bounds, true);
        float height = (this.fontHeight - this.bounds.height()) / two;
        // Centered across the whole pill width instead of fontHeight.
        float width = (pillWidth - this.bounds.width()) / two;
        this.matrix.reset();
        this.matrix.setTranslate(width - this.bounds.left, height - this.bounds.top);
        this.path.transform(this.matrix);
        canvas.drawPath(this.path, this.paint);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
