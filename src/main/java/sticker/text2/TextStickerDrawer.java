/*
 * Lays out and paints a multi-line text sticker centred on a point. setText parses a JSON array of
 * strings into lines. updateLayout styles the text and bubble paints, measures each line into a
 * rectangle around the centre, computes the overall bounds, and builds the bubble path from the
 * line rectangles. draw repeats that layout and then paints the bubble followed by the text, both
 * rotated about the same origin. The steps share state through fields such as lines, lineRects,
 * paddings, margins, hasBubble, useStroke and strokeWidth, so the paints must be styled before
 * measuring and hasBubble set before the path is built.
 */
package sticker.text2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.gson.Gson;

import logging.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import app.storage3.ViewExtensionsKt;

import bubble.BubblePathUtils;

import textcolor.TextColorUtils;

import environment.AvEnvironment;

import res.ColorRes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class TextStickerDrawer {
    public static final Companion Companion2 = new Companion(null);

    /**
     * Paddings and margins start from the unscaled dp defaults until the first layout scales them.
     * Paint, path and rectangle objects are created on first access and reused afterwards.
     */
    public TextStickerDrawer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.currentText = "";
        this.boundsRect = LazyKt.lazy(RectFProvider.INSTANCE);
        this.lines = new ArrayList<>();
        this.defaultPaddingLR = DimensionUtils.dp(8);
        this.defaultPaddingTB = DimensionUtils.dp(6);
        this.paddingLR = defaultPaddingLR;
        this.paddingTB = defaultPaddingTB;
        this.marginTop = defaultPaddingTB;
        this.marginBottom = defaultPaddingTB;
        this.textPaint = LazyKt.lazy(TextPaintProvider.INSTANCE);
        this.paint = LazyKt.lazy(PaintProvider.INSTANCE);
        this.strokeWidth = DimensionUtils.dp(4.0F);
        this.path = LazyKt.lazy(PathProvider.INSTANCE);
    }

    private final Context context;
    private boolean useStroke;
    /**
     * Raw JSON text last passed to setText. The view compares against it to skip reparsing
     * unchanged text.
     */
    private String currentText;
    private boolean isMirrored;
    private final Lazy<RectF> boundsRect;
    private List<String> lines;
    /**
     * One rectangle per entry of lines, in the same order. It is null until a layout runs, and
     * null again after a layout with no lines.
     */
    private RectF[] lineRects;
    private final float defaultPaddingLR;
    private final float defaultPaddingTB;
    private float paddingLR;
    private float paddingTB;
    private float marginTop;
    private float marginBottom;
    private int baselineOffset;
    private final Lazy<TextPaint> textPaint;
    private final Lazy<Paint> paint;
    private float originX;
    private float originY;
    private boolean hasBubble;
    /**
     * Width of the outline pass for style 4. It is recomputed from the text size on each
     * non-highlighted styling, and otherwise keeps the last value.
     */
    private float strokeWidth;
    private final Lazy<Path> path;

    public final String getText() {
        return currentText;
    }

    /**
     * The value must be a JSON array of strings, and a malformed value throws from Gson, leaving
     * currentText already updated. A null parse result becomes an empty list, so drawing later
     * skips the text.
     */
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.currentText = value;

        Gson gson = AvEnvironment.gsonHolder.getGson();
        Type type = new ListStringTypeToken().getType();

        List list = gson.fromJson((String)value, type);
        this.lines = list != null ? (List) list : new ArrayList();
    }

    public final RectF getBounds() {
        return (RectF)this.boundsRect.getValue();
    }

    private final TextPaint getTextPaint() {
        return (TextPaint)this.textPaint.getValue();
    }

    private final Paint getPaint() {
        return (Paint)this.paint.getValue();
    }

    /**
     * The order matters. The text size set by applyTextStyle drives measurement, applyBubbleStyle
     * decides hasBubble, and the path is built from the lineRects that layoutLines just produced.
     */
    public final void updateLayout(float centerX, float centerY, TextQuadeMex model) {
        Intrinsics.checkNotNullParameter(model, "model");
        applyTextStyle(getTextPaint(), model);
        applyBubbleStyle(getPaint(), model);
        layoutLines(centerX, centerY, model);
        buildBubblePath(model, lineRects);
    }

    private final void applyTextStyle(TextPaint paint, TextQuadeMex config) {
        // The outline pass runs only for style 4 and never in highlight mode.
        this.useStroke = (config.getStyleType() == 4 && !config.isHighlighted());

        paint.setTypeface(config.getTypeface());
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the model size is sp. For example, 28 sp at
        // scale 1.5 gives the pixel value of 28 sp times 1.5.
        paint.setTextSize(TypedValue.applyDimension(2, config.getTextSize(), context.getResources().getDisplayMetrics()) * config.getScale());

        // Highlight mode draws white text with a glow in the model color and returns early, so the
        // model alpha is not applied and strokeWidth is not recomputed.
        if (config.isHighlighted()) {
            paint.setShadowLayer(DimensionUtils.dp(Float.valueOf(4.0F)), 0.0F, 0.0F, config.getColorIndex());
            paint.setColor(-1);
            return;
        }
        else {
            if (config.getStyleType() == 1) {
                paint.setShadowLayer(DimensionUtils.dp(Float.valueOf(2.0F)), 0.0F, DimensionUtils.dp(Float.valueOf(1.0F)), androidx.core.content.ContextCompat.getColor(this.context, ColorRes.shadowColor));
            }
            else {
                // A zero radius clears any shadow left on this reused paint by an earlier style.
                paint.setShadowLayer(0.0F, 0.0F, 0.0F, config.getColorIndex());
            }

            Pair colorPair = TextColorUtils.getColorPair(config.getColorIndex(), config.getStyleType());
            paint.setColor(((Number)colorPair.getFirst()).intValue());

            float textSize = paint.getTextSize();
            // The outline width follows the final pixel text size, so it grows with both size and
            // scale.
            this.strokeWidth = TextColorUtils.sizeConverter.scaleSize(context, textSize);
        }

        // Alpha maps from 0..1 to 0..255 with rounding; for example, 0.5 becomes 128.
        paint.setAlpha(MathKt.roundToInt(config.getAlpha() * 255));
    }

    private final void applyBubbleStyle(Paint paint, TextQuadeMex config) {
        // Highlight mode and styles 1 and 4 draw no bubble. Every other style fills a bubble in
        // the pair's second color.
        this.hasBubble = (!config.isHighlighted() && config.getStyleType() != 1 && config.getStyleType() != 4);
        if (!hasBubble)
            return;

        Pair colorPair = TextColorUtils.getColorPair(config.getColorIndex(), config.getStyleType());
        paint.setColor(((Number)colorPair.getSecond()).intValue());

        if (config.getStyleType() == 2 || config.getStyleType() == 3) {
            // The corner radius follows the text size ratio and is truncated to an int before
            // scaling. For example, if dp(12) is 36 and the size is 42, the ratio is 1.5, giving
            // 54 before the scale is applied.
            int sizeRatio = (int)(DimensionUtils.dp(12) * (config.getTextSize() / 28.0F));
            paint.setPathEffect(new CornerPathEffect(sizeRatio * config.getScale()));
        }
        else {
            // The paint is reused across layouts, so a radius set for styles 2 and 3 must be
            // cleared for other styles.
            paint.setPathEffect(null);
        }
    }

    /**
     * Returns 0 for null or empty text and for an invalid or empty range. Otherwise it drops
     * trailing newlines and sums each glyph width rounded up, so widths 10.2 and 5.5 give 11 + 6 =
     * 17.
     */
    private final int measureText(Paint paint, String text, int start, int end) {
        if (text == null || text.length() == 0 || start < 0 || end > text.length() || start >= end)
            return 0;

        String line = text.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(line, "this as java.lang.String…ing(startIndex, endIndex)");

        String cleanLine = kotlin.text.StringsKt.trimEnd(line, '\n');
        float[] widths = new float[cleanLine.length()];

        paint.getTextWidths(cleanLine, widths);

        int lineWidth = 0;
        for (float w : widths) {
            lineWidth += (int)Math.ceil((w));
        }

        return lineWidth;
    }

    /**
     * With no lines, the origin changes, lineRects is cleared and the bubble path is emptied.
     * Bounds and paddings keep their previous values.
     */
    private final void layoutLines(float x, float y, TextQuadeMex config) {
        this.originX = x;
        this.originY = y;
        if (lines.size() == 0) {
            this.lineRects = null;
            getPath().reset();
            return;
        }

        // Sizes are relative to a 28 sp base: at size 42 and scale 1 every padding is 1.5 times
        // its default.
        float sizeRatio = config.getTextSize() / 28.0F;
        // Example: outline 2 with dp(2) = 6, ratio 1.5 and scale 1 gives 9, truncated to an int.
        this.baselineOffset = (int)(DimensionUtils.dp(config.getOutlineWidth()) * sizeRatio * config.getScale());
        this.paddingTB = defaultPaddingTB * sizeRatio * config.getScale();
        float divisor = 2;
        // Half the dp line margin goes above each line and half below, on top of the vertical
        // padding.
        this.marginTop = paddingTB + (DimensionUtils.dp(config.getMargin()) / divisor);
        this.marginBottom = paddingTB + (DimensionUtils.dp(config.getMargin()) / divisor);

        float offsetBottom = 0.0F;
        if (config.getStyleType() == 5) {
            offsetBottom = DimensionUtils.dp(Integer.valueOf(6));
        }

        // This sum becomes the gap between consecutive lines. Style 5 adds a further dp(6) so its
        // bubble shapes separate.
        float padding = (marginTop + marginBottom + offsetBottom);
        Pair measureLines = measureLines(lines, padding, originX, originY, isMirrored, config.getAlignment(), getTextPaint());
        this.lineRects = (RectF[])measureLines.getFirst();

        this.paddingLR = defaultPaddingLR * sizeRatio * config.getScale();
        RectF otherRt = (RectF)measureLines.getSecond();
        // Bounds follow the widest line horizontally and the whole block vertically, widened by
        // the left and right padding and by the margins. The block bottom already includes one
        // extra gap.
        getBounds().set(
            otherRt.left - paddingLR, otherRt.top - marginTop,
            otherRt.right + paddingLR, otherRt.bottom + marginBottom
        );
    }

    private final Path getPath() {
        return (Path)this.path.getValue();
    }

    /**
     * Builds one bubble rectangle per line, widened by the horizontal padding and by the margins.
     * Nothing is built without lines or without a bubble, and in that case the previous path is
     * left unchanged.
     */
    private final void buildBubblePath(TextQuadeMex config, RectF[] rects) {
        if (rects == null || rects.length == 0)
            return;

        if (!hasBubble)
            return;

        RectF[] bubbleRects = new RectF[rects.length];
        for (int boundIndex = 0; boundIndex < bubbleRects.length; boundIndex++) {
            bubbleRects[boundIndex] = new RectF();
        }

        // Lines whose widths differ by less than a quarter of the text size share edges. For
        // example, at size 40 the threshold is 10, so widths 100 and 95 produce one straight edge.
        float threshold = getTextPaint().getTextSize() / 4;

        float previousWidth = 0.0F;
        int i = 0;
        int length = rects.length;

        while (i < length) {
            RectF currentRect = rects[i];
            int nextIndex = i + 1;
            float width = currentRect.width();

            float currRtLeft;
            float currRtRight;
            if (!(width == 0.0F)) {
                currRtLeft = currentRect.left - paddingLR;
                currRtRight = currentRect.right + paddingLR;

                // a line of nearly the same width as the previous one reuses its horizontal bounds
                if (i > 0 && Math.abs(width - previousWidth) < threshold) {
                    RectF prevBoundRt = bubbleRects[i - 1];

                    currRtLeft = prevBoundRt.left;
                    currRtRight = prevBoundRt.right;
                }
            }
            else {
                // An empty line gets a zero-width rectangle at x 0 but keeps its vertical span.
                currRtRight = 0.0F;
                currRtLeft = 0.0F;
            }

            RectF boundRect = bubbleRects[i];
            boundRect.left = currRtLeft;
            boundRect.right = currRtRight;
            // Vertical bounds always follow each line's own rectangle, so adjacent bubbles meet
            // across the line gap.
            boundRect.top = currentRect.top - marginTop;
            boundRect.bottom = currentRect.bottom + marginBottom;

            previousWidth = width;
            i = nextIndex;
        }

        // The path is cleared before filling, so shapes from an earlier layout never accumulate.
        // The last argument selects the style 5 shape.
        getPath().reset();
        BubblePathUtils.fillBubblePath(getPath(), bubbleRects, config.getStyleType() == 5);
    }

    /**
     * A null canvas draws nothing and skips the layout. Otherwise layout is recomputed on every
     * frame from the given centre, so changes to the model appear without a separate update.
     */
    public final void draw(Canvas canvas, float centerX, float centerY, TextQuadeMex model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (canvas == null)
            return;

        updateLayout(centerX, centerY, model);
        drawBubble(canvas, model);
        drawTextLines(canvas, model);
    }

    private final void drawBubble(Canvas canvas, TextQuadeMex config) {
        if (!hasBubble)
            return;

        // Rotating around the layout origin keeps the bubble aligned with the text, which uses the
        // same pivot.
        canvas.save();
        canvas.rotate(config.getRotation(), originX, originY);
        canvas.drawPath(getPath(),getPaint());
        canvas.restore();
    }

    private final void drawStrokedText(Canvas canvas, String text, float x, float y, Paint paint, TextQuadeMex config) {
        // For style 4 the line is first drawn thicker in the pair's second color with round caps
        // and joins. The normal fill drawn afterwards on top leaves a visible outline.
        if (useStroke && !(text.length() == 0)) {
            int oldColor = paint.getColor();

            Pair colorPair = TextColorUtils.getColorPair(config.getColorIndex(), config.getStyleType());
            paint.setColor(((Number)colorPair.getSecond()).intValue());

            Paint.Style oldStyle = paint.getStyle();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            Paint.Cap oldStrokeCap = paint.getStrokeCap();
            paint.setStrokeCap(Paint.Cap.ROUND);
            Paint.Join oldStrokeJoin = paint.getStrokeJoin();
            paint.setStrokeJoin(Paint.Join.ROUND);

            float oldStrokeWidth = paint.getStrokeWidth();
            paint.setStrokeWidth(strokeWidth);

            canvas.drawText((String)text,0,text.length(), x, y, paint);

            // The same TextPaint is used for the fill pass straight after, so every changed
            // property is put back.
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
            paint.setStrokeCap(oldStrokeCap);
            paint.setStrokeJoin(oldStrokeJoin);
            paint.setStrokeWidth(oldStrokeWidth);
        }
    }

    private final void drawTextLines(Canvas canvas, TextQuadeMex config) {
        int lineCount = lines.size();

        RectF[] rects = lineRects;

        // Text is drawn only when every line has a rectangle. This skips empty text and any
        // mismatch between lines and lineRects.
        if (lineCount != 0 && rects != null && lineCount == rects.length) {
            TextPaint textPaint = getTextPaint();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

            String message = "top: " + fontMetrics.top + ", ascent: " + fontMetrics.ascent + ", " +
                "descent: " + fontMetrics.descent + ", " +
                "bottom: " + fontMetrics.bottom + ", leading: " + fontMetrics.leading;

            // Font metrics are logged on every draw that has lines.
            Logger2.log("MomentTextStickerViewDrawer", message);

            canvas.save();
            canvas.rotate(config.getRotation(), originX, originY);

            int index = 0;
            for (Object item : lines) {
                int newIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String line = (String)item;
                RectF boundsRect = rects[index];
                float left = boundsRect.left;
                // The baseline sits one descent above the rectangle bottom and is then shifted by
                // the model's baseline offset.
                float baseline = boundsRect.bottom - fontMetrics.descent + baselineOffset;

                drawStrokedText(canvas, line, left, baseline, textPaint, config);

                canvas.drawText(line, left, baseline, textPaint);

                index = newIndex;
            }

            canvas.restore();
        }
    }

    /**
     * Stacks the lines vertically around originY with the given gap and aligns each one
     * horizontally. It returns the per-line rectangles plus a rectangle spanning the widest line
     * and the full block height. The list must not be empty, because the first and last rectangles
     * are read at the end.
     */
    private final Pair<RectF[], RectF> measureLines(List<String> lines, float margin, float originX, float originY, boolean isMirrored, int horAlign, TextPaint textPaint) {
        int size = lines.size();
        RectF[] lineBounds = new RectF[size];

        for (int boundIndex = 0; boundIndex < lineBounds.length; boundIndex++) {
            lineBounds[boundIndex] = new RectF();
        }

        int[] widths = new int[size];
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float tmp = (fontMetrics.descent - fontMetrics.ascent);

        int nOneHeight = (int)(float)Math.ceil(tmp);
        // The block is centred vertically. For example, two lines of height 40 with a gap of 20
        // around originY 100 start at 50, giving rows 50 to 90 and 110 to 150.
        float top = originY - (nOneHeight * size + margin * (size - 1)) / 2.0F;

        float left = originX;
        float right = originX;

        int index = 0;
        int maxWidthIndex = 0;
        int maxWidth = 0;
        for (Object element: lines) {
            int newIndex = index + 1;
            if (index < 0)
                CollectionsKt.throwIndexOverflow();

            String line = (String)element;

            RectF rect = lineBounds[index];
            rect.top = top;
            rect.bottom = (top + nOneHeight);
            top = rect.bottom + margin;
            int lineWidth = measureText(textPaint, line, 0, line.length());
            widths[index] = lineWidth;

            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
                maxWidthIndex = index;
            }

            // Unmirrored centre alignment and mirrored alignment 1 place each line while
            // measuring. The other alignments need the maximum width and are placed after the
            // loop.
            if (!isMirrored) {
                if (horAlign == 2) {
                    left = originX - (lineWidth / 2.0F);
                    right = originX + (lineWidth / 2.0F);

                    rect = lineBounds[index];
                    rect.left = left;
                    rect.right = right;
                }
            }
            else {
                if (horAlign == 1) {
                    left = originX;
                    right = left + lineWidth;

                    rect = lineBounds[index];
                    rect.left = left;
                    rect.right = right;
                }
            }

            index = newIndex;
        }

        // Example with widths 100 and 60 at originX 200: alignment 1 puts both left edges at 150,
        // and alignment 3 puts both right edges at 250. Lines whose alignment matches no case keep
        // zero-width rectangles at x 0.
        if (!isMirrored) {
            switch (horAlign) {
                case 1: {
                    float left2 = originX - (maxWidth / 2.0F);

                    for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                        float right2 = left2 + widths[lineIndex];

                        RectF rect = lineBounds[lineIndex];
                        rect.left = left2;
                        rect.right = right2;
                    }
                    break;
                }
                case 2: {
                    //center: already placed while measuring
                    break;
                }
                case 3: {
                    float right2 = originX + (maxWidth / 2.0F);

                    for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                        float left2 = right2 - widths[lineIndex];

                        RectF rect = lineBounds[lineIndex];
                        rect.left = left2;
                        rect.right = right2;
                    }
                    break;
                }
                default: {
                    //ignore
                    break;
                }
            }
        }
        else {
            // In mirrored mode the block extends right from originX. Alignment 2 centres lines on
            // originX plus half the maximum width, and alignment 3 right-aligns them at originX
            // plus the maximum width.
            switch (horAlign) {
                case 2: {
                    float measureWidth = originX + (maxWidth / 2.0F);

                    for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                        int oneLineFontWidth = widths[lineIndex];

                        float left3 = measureWidth - (oneLineFontWidth / 2.0F);
                        float right3 = measureWidth + (oneLineFontWidth / 2.0F);

                        RectF rect = lineBounds[lineIndex];
                        rect.left = left3;
                        rect.right = right3;
                    }
                    break;
                }
                case 3: {
                    float mul = originX + maxWidth;

                    for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                        int lineWidth = widths[lineIndex];
                        float left2 = mul - lineWidth;

                        RectF rect = lineBounds[lineIndex];
                        rect.left = left2;
                        rect.right = mul;
                    }
                }
            }
        }

        // The horizontal extent comes from the widest line's rectangle. The bottom adds one more
        // gap, which matches the bottom margin later added to the bounds.
        RectF maxRect = lineBounds[maxWidthIndex];
        float maxLeft = maxRect.left;
        float maxRight = maxRect.right;
        float yTop = lineBounds[0].top;
        float yBottom = (lineBounds[size - 1].bottom + margin);

        return new Pair<>(lineBounds, new RectF(maxLeft, yTop, maxRight, yBottom));
    }

    public final float getLRPadding() {
        return paddingLR;
    }

    public final float getTBPadding() {
        return paddingTB;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
