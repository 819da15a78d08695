/*
 * Immutable value object for the camera text setting, mapped from JSON keys by Gson's
 * SerializedName annotations and compared field by field. The mask constructor fills each flagged
 * argument with a default, then delegates to the main constructor, which rejects a null color.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DMCameraTextQuadeMex implements Serializable {
    @SerializedName("enabled")
    private final int enabled;

    @SerializedName("style")
    private final int style;

    @SerializedName("location")
    private final int location;

    @SerializedName("font")
    private final long font;

    @SerializedName("fontSize")
    private final int fontSize;

    @SerializedName("color")
    private final String color;

    /**
     * The Kotlin null check throws if color is null, so direct callers must pass a color string.
     */
    public DMCameraTextQuadeMex(int enabled, int style, int location, long font, int fontSize, String color) {
        Intrinsics.checkNotNullParameter(
            color,
            "color");
        this.enabled = enabled;
        this.style = style;
        this.location = location;
        this.font = font;
        this.fontSize = fontSize;
        this.color = color;
    }

    /**
     * Each mask bit replaces one argument: 1 sets enabled, 2 sets style and 4 sets location, all
     * to 0. Bit 8 sets font to a fixed long, 0x10 sets fontSize to 28, and 0x20 sets color to
     * "0xFFFFFF". With mask 63 all six are replaced, so a null color never reaches the check.
     */
    public DMCameraTextQuadeMex(int enabled, int style, int location, long font, int fontSize, String color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : enabled, (mask & 2) != 0 ? 0 : style, (mask & 4) == 0 ? location : 0, (mask & 8) != 0 ? 6792500966827495950L : font, (mask & 0x10) != 0 ? 28 : fontSize, (mask & 0x20) != 0 ? "0xFFFFFF" : color);
    }

    public final int getEnabled() {
        return this.enabled;
    }

    /**
     * Produces the same field values as CameraTextStickerHolder.DEFAULT_CONFIG.
     */
    public DMCameraTextQuadeMex() {
        this((0), (0), 0, 0L, 0, null, 63, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DMCameraTextQuadeMex)) {
            return false;
        }
        DMCameraTextQuadeMex that = (DMCameraTextQuadeMex) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.style != that.style) {
            return false;
        }
        if (this.location != that.location) {
            return false;
        }
        if (this.font != that.font) {
            return false;
        }
        if (this.fontSize != that.fontSize) {
            return false;
        }
        // Intrinsics.areEqual tolerates nulls on either side.
        if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the six fields in declaration order with the multiply-by-31 pattern, so objects
        // that are equal under equals get equal hashes.
        return ((((CompatHelper.identityInt(this.enabled) * 31 + CompatHelper.identityInt(this.style)) * 31 + CompatHelper.identityInt(this.location)) * 31 + CompatHelper.longToHash(this.font)) * 31 + CompatHelper.identityInt(this.fontSize)) * 31 + this.color.hashCode();
    }

    @Override
    public String toString() {
        return "DMCameraTextQuadeMex(enabled=" + this.enabled + ", style=" + this.style + ", location=" + this.location + ", font=" + this.font + ", fontSize=" + this.fontSize + ", color=" + this.color + ')';
    }
}
