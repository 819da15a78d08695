/*
 * Mutable style model for a text sticker. It carries rotation, scale, fill style, color, highlight
 * flag, alignment, typeface, size, letter spacing, alpha, line margin and baseline offset. The
 * view fills it from a track slot, and the drawer reads it on every layout and draw. The mask
 * constructor supplies defaults for any parameter whose bit is set.
 */
package sticker.text2;

import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import typeface.FontName;
import typeface.TypefaceManager;

public final class TextQuadeMex {
    /**
     * Rotation, letter spacing and alpha have no setters, so they keep their constructor values
     * for the life of the object.
     */
    private float rotation;
    private float scale;
    private int styleType;
    private int colorIndex;
    private boolean isHighlighted;
    private int alignment;
    private Typeface typeface;
    private float textSize;
    private float letterSpacing;
    private float alpha;
    private int margin;
    private int outlineWidth;

    /**
     * Stores every value as given. Only the typeface is checked for null, because the text paint
     * uses it directly.
     */
    public TextQuadeMex(float rotation, float scale, int styleType, int colorIndex, boolean isHighlighted, int alignment, Typeface typeface, float textSize, float letterSpacing, float alpha, int margin, int outlineWidth) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");

        this.rotation = rotation;
        this.scale = scale;
        this.styleType = styleType;
        this.colorIndex = colorIndex;
        this.isHighlighted = isHighlighted;
        this.alignment = alignment;
        this.typeface = typeface;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.alpha = alpha;
        this.margin = margin;
        this.outlineWidth = outlineWidth;
    }

    /**
     * Each mask bit, from 1 through 0x800, replaces the matching parameter in order with a
     * default. Rotation becomes 0, scale 1, style 1, color -1, highlight false, alignment 2, bold
     * typeface, size 28, spacing 4, alpha 1, margin 0, outline 0. For example, mask 0x82 keeps
     * every argument except scale and text size. A mask of 4095 sets all twelve bits, so every
     * passed value is ignored, including a null typeface.
     */
    public TextQuadeMex(float rotation, float scale, int styleType, int colorIndex, boolean isHighlighted, int alignment, Typeface typeface, float textSize, float letterSpacing, float alpha, int margin, int outlineWidth, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            ((mask & 1) != 0) ? 0.0F : rotation,
            (mask & 2) != 0 ? 1.0F : scale,
            (mask & 4) != 0 ? 1 : styleType,
            (mask & 8) != 0 ? -1 : colorIndex,
            (mask & 0x10) != 0 ? false : isHighlighted,
            (mask & 0x20) != 0 ? 2 : alignment,
            (mask & 0x40) != 0 ? TypefaceManager.getInstance().getTypeface(FontName.BOLD) : typeface,
            (mask & 0x80) != 0 ? 28.0F : textSize,
            (mask & 0x100) != 0 ? 4.0F : letterSpacing,
            (mask & 0x200) == 0 ? alpha : 1.0F,
            (mask & 0x400) != 0 ? 0 : margin,
            (mask & 0x800) == 0 ? outlineWidth : 0
        );
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getScale() {
        return this.scale;
    }

    /**
     * The view sets scale on each bind, and it multiplies text size, paddings, corner radius and
     * baseline offset in the drawer.
     */
    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final int getStyleType() {
        return this.styleType;
    }

    /**
     * The drawer reads 1 as drop shadow, 2 and 3 as rounded bubble, 4 as outlined text without
     * bubble, and 5 as bubble with extra line gap.
     */
    public final void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public final int getColorIndex() {
        return this.colorIndex;
    }

    /**
     * The value is handed to the color-pair lookup, and in highlight mode it also serves directly
     * as the shadow color.
     */
    public final void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public final boolean isHighlighted() {
        return this.isHighlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.isHighlighted = highlighted;
    }

    public final int getAlignment() {
        return this.alignment;
    }

    /**
     * Only 1, 2 and 3 change horizontal placement in the drawer; other values leave lines at the
     * origin.
     */
    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "<set-?>");
        this.typeface = typeface;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    /**
     * Value in sp. It is divided by 28 to give the size ratio for paddings, corners and offsets.
     */
    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final int getMargin() {
        return this.margin;
    }

    /**
     * Converted with dp and split evenly above and below each line, widening both the line gap and
     * the bounds.
     */
    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final int getOutlineWidth() {
        return this.outlineWidth;
    }

    /**
     * Converted with dp, scaled, and added to every text baseline, moving text down without moving
     * its rectangle.
     */
    public final void setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
    }
}
