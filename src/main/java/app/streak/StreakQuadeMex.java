/*
 * Immutable Gson model of a streak sticker: animated and static image type and address, icon
 * address, display name with per-language names, size, sticker id and resource id, each read from
 * the JSON key named in its SerializedName. Objects built through a constructor have non-null
 * fields, because the eleven-argument constructor rejects null references and the mask constructor
 * substitutes defaults first. equals, hashCode and toString cover all eleven fields.
 */
package app.streak;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StreakQuadeMex {
    /**
     * Format name of the animated image; the default is webp, and static_type defaults to png.
     */
    @SerializedName("animate_type")
    private final String animateType;
    @SerializedName("animate_url")
    private final String animateUrl;
    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("icon")
    private final String iconUrl;
    /**
     * Maps a language key to a name; the default holds keys en and local, both mapped to spark.
     */
    @SerializedName("display_name_lang")
    private final Map<String, String> displayNameLang;
    /**
     * Both height and width default to 300.
     */
    @SerializedName("height")
    private final int height;
    @SerializedName("width")
    private final int width;
    /**
     * Read from the JSON key id.
     */
    @SerializedName("id")
    private final long stickerId;
    @SerializedName("resource_id")
    private final long resourceId;
    @SerializedName("static_type")
    private final String staticType;
    @SerializedName("static_url")
    private final String staticUrl;

    /**
     * Passes mask 2047, so every field gets its default. Gson uses a no-argument constructor when
     * one exists, so keys absent from the JSON keep these defaults.
     */
    public StreakQuadeMex() {
        this((String) null, (String) null, (String) null, (String) null, (Map) null, 0, 0, 0, 0L, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }

    /**
     * Throws for any null object argument. The int and long arguments accept any value, including
     * 0.
     */
    public StreakQuadeMex(String animateType, String animateUrl, String displayName, String iconUrl, Map<String, String> displayNameLang, int height, int width, long stickerId, long resourceId, String staticType, String staticUrl) {
        Intrinsics.checkNotNullParameter(animateType, "animate_type");
        Intrinsics.checkNotNullParameter(animateUrl, "animate_url");
        Intrinsics.checkNotNullParameter(displayName, "display_name");
        Intrinsics.checkNotNullParameter(iconUrl, "icon_url");
        Intrinsics.checkNotNullParameter(displayNameLang, "display_name_lang");
        Intrinsics.checkNotNullParameter(staticType, "static_type");
        Intrinsics.checkNotNullParameter(staticUrl, "static_url");
        this.animateType = animateType;
        this.animateUrl = animateUrl;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.displayNameLang = displayNameLang;
        this.height = height;
        this.width = width;
        this.stickerId = stickerId;
        this.resourceId = resourceId;
        this.staticType = staticType;
        this.staticUrl = staticUrl;
    }

    public final String getAnimateType() {
        return this.animateType;
    }

    public final String getAnimateUrl() {
        return this.animateUrl;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Map<String, String> getDisplayNameLang() {
        return this.displayNameLang;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final long getStickerId() {
        return this.stickerId;
    }

    public final String getStaticType() {
        return this.staticType;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first difference.
     * The map is compared by its own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreakQuadeMex)) {
            return false;
        }

        StreakQuadeMex group = (StreakQuadeMex) o;
        if (!Intrinsics.areEqual(this.animateType, group.animateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animateUrl, group.animateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, group.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, group.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameLang, group.displayNameLang)) {
            return false;
        }
        if (this.height != group.height) {
            return false;
        }
        if (this.width != group.width) {
            return false;
        }
        if (this.stickerId != group.stickerId) {
            return false;
        }
        if (this.resourceId != group.resourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticType, group.staticType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticUrl, group.staticUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same eleven fields as equals with a 31 multiplier, so equal objects hash
     * equally. The int and long fields go through CompatHelper helpers first.
     */
    public int hashCode() {
        return (((((((((((((((((((this.animateType.hashCode() * 31) + this.animateUrl.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.displayNameLang.hashCode()) * 31) + CompatHelper.identityInt(this.height)) * 31) + CompatHelper.identityInt(this.width)) * 31) + CompatHelper.longToHash(this.stickerId)) * 31) + CompatHelper.longToHash(this.resourceId)) * 31) + this.staticType.hashCode()) * 31) + this.staticUrl.hashCode();
    }

    /**
     * Prints all eleven fields under snake_case names; iconUrl appears as icon_url rather than its
     * JSON key icon.
     */
    public String toString() {
        return "TTDmStreakConfigStreakSticker(animate_type=" + this.animateType + ", animate_url=" + this.animateUrl + ", display_name=" + this.displayName + ", icon_url=" + this.iconUrl + ", display_name_lang=" + this.displayNameLang + ", height=" + this.height + ", width=" + this.width + ", id=" + this.stickerId + ", resource_id=" + this.resourceId + ", static_type=" + this.staticType + ", static_url=" + this.staticUrl + ')';
    }

    /**
     * Kotlin default-argument bridge. Each set bit in $mask swaps one argument for its default, in
     * parameter order from bit 1 (animateType) to bit 1024 (staticUrl). Example: mask 96 (32 + 64)
     * keeps the given strings, map and ids but sets height and width to 300. Mask 0 passes
     * everything through, so the null checks then apply.
     */
    public StreakQuadeMex(String animateType, String animateUrl, String displayName, String iconUrl, Map<String, String> displayNameLang, int height, int width, long stickerId, long resourceId, String staticType, String staticUrl, int $mask, DefaultConstructorMarker $constructorMarker) {
        // Bit 64 is tested with == 0 and the branches swapped, which gives the same choice as the
        // other bits.
        this((($mask & 1) != 0) ? "webp" : animateType, (($mask & 2) != 0) ? "https://static.example/obj/im-resource/spark_sticker.webp" : animateUrl, (($mask & 4) != 0) ? "spark" : displayName, (($mask & 8) != 0) ? "https://static.example/obj/im-resource/sparkicon.png" : iconUrl, (($mask & 16) != 0) ? MapsKt.mapOf(TuplesKt.to("en", "spark"), TuplesKt.to("local", "spark")) : displayNameLang, (($mask & 32) != 0) ? 300 : height, (($mask & 64) == 0) ? width : 300, (($mask & 128) != 0) ? 41706214915L : stickerId, (($mask & 256) != 0) ? 42094813187L : resourceId, (($mask & 512) != 0) ? "png" : staticType, (($mask & 1024) != 0) ? "https://static.example/obj/im-resource/spark_sticker_2.png" : staticUrl);
    }
}
