/*
 * Immutable transform for a text sticker animation: translation on two axes, scale and rotation,
 * with value-based equality and hashing. Variants come from copy or copy$default, never by
 * changing an existing instance.
 */
package editor.sticker;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextStickerAnimConfig {
    private final float rotation;
    private final float scale;
    private final float translateX;
    private final float translateY;

    public TextStickerAnimConfig() {
        // Mask 15 sets all four bits, giving translation 0 on both axes, scale 1 and rotation 0.
        this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }

    public static TextStickerAnimConfig copy$default(TextStickerAnimConfig textStickerAnimConfig, float translateX, float translateY, float scale, float rotation, int mask, Object obj) {
        // A set bit keeps this object's value and a clear bit takes the argument: bit 1
        // translateX, 2 translateY, 4 scale, 8 rotation. Mask 14 with translateX 5 returns a copy
        // that differs only in translateX.
        return textStickerAnimConfig.copy((mask & 1) != 0 ? textStickerAnimConfig.translateX : translateX, (mask & 2) != 0 ? textStickerAnimConfig.translateY : translateY, (mask & 4) != 0 ? textStickerAnimConfig.scale : scale, (mask & 8) != 0 ? textStickerAnimConfig.rotation : rotation);
    }

    public final TextStickerAnimConfig copy(float translateX, float translateY, float scale, float rotation) {
        return new TextStickerAnimConfig(translateX, translateY, scale, rotation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStickerAnimConfig)) {
            return false;
        }
        TextStickerAnimConfig textStickerAnimConfig = (TextStickerAnimConfig) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.translateX, textStickerAnimConfig.translateX) != 0 || Float.compare(this.translateY, textStickerAnimConfig.translateY) != 0 || Float.compare(this.scale, textStickerAnimConfig.scale) != 0 || Float.compare(this.rotation, textStickerAnimConfig.rotation) != 0) {
            return false;
        }
        return true;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getTranslateX() {
        return this.translateX;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    @Override
    public int hashCode() {
        // Folds the four values in constructor order, multiplying the running total by 31 before
        // each addition.
        return (((((CompatHelper.floatToIntBits(this.translateX) * 31) + CompatHelper.floatToIntBits(this.translateY)) * 31) + CompatHelper.floatToIntBits(this.scale)) * 31) + CompatHelper.floatToIntBits(this.rotation);
    }

    @Override
    public String toString() {
        return "TextStickerAnimConfig(translateX=" + this.translateX + ", translateY=" + this.translateY + ", scale=" + this.scale + ", rotation=" + this.rotation + ')';
    }

    /**
     * Parameters arrive as translateX, translateY, scale, rotation, which is not the order the
     * fields are declared in.
     */
    public TextStickerAnimConfig(float translateX, float translateY, float scale, float rotation) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scale = scale;
        this.rotation = rotation;
    }

    public TextStickerAnimConfig(float translateX, float translateY, float scale, float rotation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0.0f : translateX, (mask & 2) != 0 ? 0.0f : translateY, (mask & 4) != 0 ? 1.0f : scale, (mask & 8) != 0 ? 0.0f : rotation);
    }
}
