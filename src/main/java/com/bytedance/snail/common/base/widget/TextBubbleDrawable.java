/*
 * Draws a badge as two nested rounded rectangles with text centred on top. The outer rectangle
 * uses the border color, and the inner one, inset by bubblePadding on every side, uses the
 * background color. drawText paints a square bubble sized from the font height, while drawPill
 * paints a wider pill sized from the text width. Both turn the text into a path, measure its
 * bounds and translate it to the centre. measure grows the base size by the padding on both sides.
 */
package com.bytedance.snail.common.base.widget;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

import ui.badge.BadgeDrawable;

public final class TextBubbleDrawable extends BadgeDrawable {

    private final float cornerRadius;

    /**
     * Fill of the outer rounded rectangle, taken from the borderColor constructor argument.
     */
    private final int backgroundColor2;

    private final int bubblePadding;

    public TextBubbleDrawable(int backgroundColor, int textColor, int textSize, int textStyle, float cornerRadius, int borderColor, int bubblePadding) {
        super(backgroundColor, textColor, textSize, textStyle);
        this.cornerRadius = cornerRadius;
        this.backgroundColor2 = borderColor;
        this.bubblePadding = bubblePadding;
    }

    @Override
    protected void drawText(Canvas canvas) {
        float textLeft;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float radius = this.cornerRadius;
        // The bubble is a square of font height plus padding on each side. Font height 20 with
        // padding 2 gives 24, and the inner square runs from 2 to 22.
        float bubbleSize = (getFontHeight() + (this.bubblePadding * 2.0f)) - 0.0f;
        applyColor(this.backgroundColor2);
        float origin = (float) 0;
        canvas.drawRoundRect(origin, origin, bubbleSize, bubbleSize, radius, radius, getPaint());
        applyColor(getBackgroundColor());
        int padding = this.bubblePadding;
        float innerRight = ((float) padding) + getFontHeight();
        float innerLeft = padding + 0.0f;
        float innerOffset = this.bubblePadding + 0.0f;
        canvas.drawRoundRect(innerLeft, innerLeft, innerRight, getFontHeight() + innerOffset, radius, radius, getPaint());
        applyColor(getTextColor());
        // The text path is built at the origin so its bounds can be measured. Subtracting the
        // bounds' left and top then places the visible glyph box exactly at the centred position.
        getPaint().getTextPath(getText(), 0, getText().length(), origin, origin, getPath());
        getPath().computeBounds(getTextBounds(), true);
        float spareHeight = bubbleSize - getTextBounds().height();
        float half = 2;
        float textTop = spareHeight / half;
        float centeredLeft = (bubbleSize - getTextBounds().width()) / half;
        // A lone "1" is shifted slightly left.
        if (Intrinsics.areEqual(getText(), "1")) {
            textLeft = centeredLeft * 0.9f;
        } else {
            textLeft = centeredLeft;
        }
        getMatrix().reset();
        getMatrix().setTranslate(textLeft - getTextBounds().left, textTop - getTextBounds().top);
        getPath().transform(getMatrix());
        applyColor(getTextColor());
        canvas.drawPath(getPath(), getPaint());
    }

    @Override
    public void measure() {
        super.measure();
        if (getText().length() != 0) {
            // Empty text keeps the base size. Otherwise padding is added on both sides of each
            // dimension, matching the outer rectangle.
            setWidth(getWidth() + (this.bubblePadding * 2));
            setHeight(getHeight() + (this.bubblePadding * 2));
        }
    }

    @Override
    protected void drawPill(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float measureText = getPaint().measureText(getText());
        // The text area is the text width plus two thirds of the font height, rounded up. Text 30
        // wide at font height 18 gives 42, so with padding 2 the pill is 46 by 22.
        float textWidth = (int) Math.ceil(measureText + (getFontHeight() * 0.6666666666666666d));
        float textHeight = (int) Math.ceil(getFontHeight());
        float doublePadding = this.bubblePadding * 2.0f;
        float pillWidth = (textWidth + doublePadding) - 0.0f;
        float pillHeight = (textHeight + doublePadding) - 0.0f;
        float radius = this.cornerRadius;
        applyColor(this.backgroundColor2);
        canvas.drawRoundRect(0.0f, 0.0f, pillWidth, pillHeight, radius, radius, getPaint());
        applyColor(getBackgroundColor());
        int padding = this.bubblePadding;
        // The inner rectangle reuses the same corner radius, so the border band is bubblePadding
        // wide along the straight edges.
        canvas.drawRoundRect(padding, padding, pillWidth - padding, pillHeight - padding, radius, radius, getPaint());
        applyColor(getTextColor());
        getPaint().getTextPath(getText(), 0, getText().length(), 0.0f, 0.0f, getPath());
        getPath().computeBounds(getTextBounds(), true);
        float spareHeight = pillHeight - getTextBounds().height();
        float textLeft = (pillWidth - getTextBounds().width()) / 2;
        getMatrix().reset();
        getMatrix().setTranslate(textLeft - getTextBounds().left, spareHeight / 2 - getTextBounds().top);
        getPath().transform(getMatrix());
        canvas.drawPath(getPath(), getPaint());
    }
}
