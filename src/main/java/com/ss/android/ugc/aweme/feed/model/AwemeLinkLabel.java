/*
 * Holds a label's colors, text, icon and timing, parsed from JSON by Gson, whose SerializedName
 * keys map each snake_case key onto a private field. No constructor or accessor is declared, so
 * instances come from the implicit no-arg constructor and Gson fills the fields by reflection;
 * other code sees them only through equals, hashCode and toString. All three walk the same ten
 * fields in the same order: color, text, colorText, whiteColorText, type, colorIcon,
 * whiteColorIcon, styleType, showSeconds, icon.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AwemeLinkLabel implements Serializable {
    @com.google.gson.annotations.SerializedName("color")
    private String color;
    @com.google.gson.annotations.SerializedName("color_icon")
    private String colorIcon;
    @com.google.gson.annotations.SerializedName("color_text")
    private String colorText;
    @com.google.gson.annotations.SerializedName("icon")
    private UrlModel icon;
    /**
     * Stored as a plain int, so a missing key leaves it 0, the same as an explicit 0, and equality
     * cannot tell the two apart.
     */
    @com.google.gson.annotations.SerializedName("show_seconds")
    private int showSeconds;
    @com.google.gson.annotations.SerializedName("style_type")
    private int styleType;
    @com.google.gson.annotations.SerializedName("text")
    private String text;
    @com.google.gson.annotations.SerializedName("type")
    private int type;
    @com.google.gson.annotations.SerializedName("white_color_icon")
    private String whiteColorIcon;
    @com.google.gson.annotations.SerializedName("white_color_text")
    private String whiteColorText;

    /**
     * Compares field by field and returns at the first mismatch. Ints use !=, and the rest use
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so the icon
     * comparison depends on UrlModel's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwemeLinkLabel)) {
            return false;
        }
        AwemeLinkLabel awemeLinkLabel = (AwemeLinkLabel) obj;
        if (!Intrinsics.areEqual(this.color, awemeLinkLabel.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, awemeLinkLabel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorText, awemeLinkLabel.colorText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whiteColorText, awemeLinkLabel.whiteColorText)) {
            return false;
        }
        if (this.type != awemeLinkLabel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorIcon, awemeLinkLabel.colorIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whiteColorIcon, awemeLinkLabel.whiteColorIcon)) {
            return false;
        }
        if (this.styleType != awemeLinkLabel.styleType) {
            return false;
        }
        if (this.showSeconds != awemeLinkLabel.showSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, awemeLinkLabel.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-multiplier chain over the fields in the order equals checks them, with
     * null adding 0, so objects that are equal hash alike. Example: with only type = 1 and
     * everything else null or 0, typeHash is 31, colorIconHash is 961, and the result is 961 × 31
     * × 31 × 31 = 28629151.
     */
    @Override
    public int hashCode() {
        String color = this.color;
        int i = 0;
        int colorHash = (color == null ? 0 : color.hashCode()) * 31;
        String text = this.text;
        int textHash = (colorHash + (text == null ? 0 : text.hashCode())) * 31;
        String colorText = this.colorText;
        int colorTextHash = (textHash + (colorText == null ? 0 : colorText.hashCode())) * 31;
        String whiteColorText = this.whiteColorText;
        int typeHash = (((colorTextHash + (whiteColorText == null ? 0 : whiteColorText.hashCode())) * 31) + Integer.hashCode(this.type)) * 31;
        String colorIcon = this.colorIcon;
        int colorIconHash = (typeHash + (colorIcon == null ? 0 : colorIcon.hashCode())) * 31;
        String whiteColorIcon = this.whiteColorIcon;
        int whiteColorIconHash = colorIconHash + (whiteColorIcon == null ? 0 : whiteColorIcon.hashCode());
        int showSecondsHash = ((((whiteColorIconHash * 31) + Integer.hashCode(this.styleType)) * 31) + Integer.hashCode(this.showSeconds)) * 31;
        UrlModel icon = this.icon;
        if (icon != null) {
            i = icon.hashCode();
        }
        return showSecondsHash + i;
    }

    @Override
    public String toString() {
        return "AwemeLinkLabel(color=" + this.color + ", text=" + this.text + ", colorText=" + this.colorText + ", whiteColorText=" + this.whiteColorText + ", type=" + this.type + ", colorIcon=" + this.colorIcon + ", whiteColorIcon=" + this.whiteColorIcon + ", styleType=" + this.styleType + ", showSeconds=" + this.showSeconds + ", icon=" + this.icon + ")";
    }
}
