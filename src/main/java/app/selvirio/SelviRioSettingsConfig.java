/*
 * Holds SelviRio settings that Gson reads through the SerializedName keys. These are three refresh
 * intervals, image URLs for the hero and create-yours entries in light, dark and story variants,
 * three share expression strings and an avatar icon URL. The no-argument constructor passes mask
 * 2047, which sets all eleven bits, so every field starts from its default. isEnabled reports
 * whether a hero image URL is present, and getCreateYoursImageUrl picks the light or dark variant
 * for the current theme. equals and hashCode cover all eleven fields.
 */
package app.selvirio;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.compat.CompatHelper;
import l52.UnitUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelviRioSettingsConfig {
    /**
     * Non-null when built through the constructors; isEnabled still treats both null and empty as
     * disabled.
     */
    @SerializedName("hero_image_url")
    private final String heroImageUrl;

    /**
     * The default is 24 hours in milliseconds, 86,400,000.
     */
    @SerializedName("selvirio_ttl")
    private final long refreshTtl;

    /**
     * Optional; when it is null or empty, getCreateYoursImageUrl falls back to the light URL even
     * in dark mode.
     */
    @SerializedName("create_yours_image_dark_url")
    private final String createYoursImageDarkUrl;

    /**
     * The center, left and right expressions default to the plain strings hi, lol and shocked.
     */
    @SerializedName("share_center_expression")
    private final String shareCenterExpression;

    @SerializedName("share_left_expression")
    private final String shareLeftExpression;

    @SerializedName("share_right_expression")
    private final String shareRightExpression;

    @SerializedName("create_yours_image_url")
    private final String createYoursImageUrl;

    /**
     * The default is one second in milliseconds, 1,000.
     */
    @SerializedName("get_api_creation_in_progress_ttl")
    private final long inProgressRefreshTtl;

    @SerializedName("create_yours_on_story_image_url")
    private final String createYoursOnStoryImageUrl;

    /**
     * The default is one hour in milliseconds, 3,600,000.
     */
    @SerializedName("get_api_not_created_ttl")
    private final long notCreatedRefreshTtl;

    @SerializedName("social_avatar_icon_url")
    private final String socialAvatarIconUrl;

    /**
     * Argument order differs from field order: the three longs come first as the not-created,
     * in-progress and general TTL, then the URLs and expressions. Only the hero, create-yours and
     * story image URLs are null-checked.
     */
    public SelviRioSettingsConfig(long j, long j2, long j3, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        Intrinsics.checkNotNullParameter(str, "heroImageUrl");
        Intrinsics.checkNotNullParameter(str2, "createYoursImageUrl");
        Intrinsics.checkNotNullParameter(str4, "createYoursOnStoryImageUrl");
        this.notCreatedRefreshTtl = j;
        this.inProgressRefreshTtl = j2;
        this.refreshTtl = j3;
        this.heroImageUrl = str;
        this.createYoursImageUrl = str2;
        this.createYoursImageDarkUrl = str3;
        this.createYoursOnStoryImageUrl = str4;
        this.shareCenterExpression = str5;
        this.shareLeftExpression = str6;
        this.shareRightExpression = str7;
        this.socialAvatarIconUrl = str8;
    }

    /** The AI sticker (SelviRio) feature is set up: its settings name the page's hero image. */
    public final boolean isEnabled() {
        String url = getHeroImageUrl();
        // An empty URL counts the same as a missing one, so a blank setting also makes this return
        // false.
        return url != null && !url.isEmpty();
    }

    public final String getHeroImageUrl() {
        return heroImageUrl;
    }

    public SelviRioSettingsConfig() {
        // 2047 is 2^11 - 1, one bit per argument, so every zero and null passed here is replaced
        // by its default.
        this(0, 0, 0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }

    // Each set bit of i replaces the matching argument with its default value.
    public SelviRioSettingsConfig(long j, long j2, long j3, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to the first long and bit 1024 to the avatar URL; for example, mask 8 alone
        // replaces only heroImageUrl and keeps the rest as passed. The dark create-yours default
        // is the same string as the light one.
        this((i & 1) != 0 ? TimeUnit.HOURS.toMillis(1) : j, (i & 2) != 0 ? TimeUnit.SECONDS.toMillis(1) : j2, (i & 4) != 0 ? TimeUnit.HOURS.toMillis(24) : j3, (i & 8) != 0 ? "https://cdn.example/obj/im-resource/selvirio-bighero.png" : str, (i & 16) != 0 ? "https://cdn.example/obj/im-resource/selvirio-small.png" : str2, (i & 32) != 0 ? "https://cdn.example/obj/im-resource/selvirio-small.png" : str3, (i & 64) != 0 ? "https://static.example/obj/im-resource/selvirio-story.png" : str4, (i & 128) != 0 ? "hi" : str5, (i & 256) != 0 ? "lol" : str6, (i & 512) != 0 ? "shocked" : str7, (i & 1024) != 0 ? "https://cdn.example/obj/im-resource/social-avatar-icon.png" : str8);
    }

    public final String getCreateYoursImageUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.createYoursImageDarkUrl;
        if (str == null || str.length() == 0) {
            str = this.createYoursImageUrl;
        }
        // In dark mode this returns the dark URL, or the light URL when the dark one is empty;
        // outside dark mode it always returns the light URL. With an empty dark URL, both modes
        // return createYoursImageUrl.
        return UnitUtils.isDarkMode(context) ? str : this.createYoursImageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelviRioSettingsConfig)) {
            return false;
        }
        SelviRioSettingsConfig selviRioSettingsConfig = (SelviRioSettingsConfig) obj;
        // TTLs are compared by value and strings with null-aware equality.
        if (this.notCreatedRefreshTtl != selviRioSettingsConfig.notCreatedRefreshTtl || this.inProgressRefreshTtl != selviRioSettingsConfig.inProgressRefreshTtl || this.refreshTtl != selviRioSettingsConfig.refreshTtl || !Intrinsics.areEqual(this.heroImageUrl, selviRioSettingsConfig.heroImageUrl) || !Intrinsics.areEqual(this.createYoursImageUrl, selviRioSettingsConfig.createYoursImageUrl) || !Intrinsics.areEqual(this.createYoursImageDarkUrl, selviRioSettingsConfig.createYoursImageDarkUrl) || !Intrinsics.areEqual(this.createYoursOnStoryImageUrl, selviRioSettingsConfig.createYoursOnStoryImageUrl) || !Intrinsics.areEqual(this.shareCenterExpression, selviRioSettingsConfig.shareCenterExpression) || !Intrinsics.areEqual(this.shareLeftExpression, selviRioSettingsConfig.shareLeftExpression) || !Intrinsics.areEqual(this.shareRightExpression, selviRioSettingsConfig.shareRightExpression) || !Intrinsics.areEqual(this.socialAvatarIconUrl, selviRioSettingsConfig.socialAvatarIconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hero, create-yours and story URLs are hashed without null checks and depend on the
        // constructor's checks; the other optional strings add 0 when null.
        int longToHash = (((((((((CompatHelper.longToHash(this.notCreatedRefreshTtl) * 31 + CompatHelper.longToHash(this.inProgressRefreshTtl)) * 31 + CompatHelper.longToHash(this.refreshTtl)) * 31 + this.heroImageUrl.hashCode()) * 31 + this.createYoursImageUrl.hashCode()) * 31 + (this.createYoursImageDarkUrl == null ? 0 : this.createYoursImageDarkUrl.hashCode())) * 31 + this.createYoursOnStoryImageUrl.hashCode()) * 31 + (this.shareCenterExpression == null ? 0 : this.shareCenterExpression.hashCode())) * 31 + (this.shareLeftExpression == null ? 0 : this.shareLeftExpression.hashCode())) * 31 + (this.shareRightExpression == null ? 0 : this.shareRightExpression.hashCode())) * 31;
        if (this.socialAvatarIconUrl != null) {
            return longToHash + this.socialAvatarIconUrl.hashCode();
        }
        return longToHash + 0;
    }

    @Override
    public String toString() {
        long j = this.notCreatedRefreshTtl;
        long j2 = this.inProgressRefreshTtl;
        long j3 = this.refreshTtl;
        String str = this.heroImageUrl;
        String str2 = this.createYoursImageUrl;
        String str3 = this.createYoursImageDarkUrl;
        String str4 = this.createYoursOnStoryImageUrl;
        // The labels for the three TTLs differ from the field names, so log output shows
        // appStartNotCreatedRefreshTtl, selvirioInProgressRefreshTtl and selvirioRefreshTll.
        return "SelviRioSettingsConfig(appStartNotCreatedRefreshTtl=" + j + ", selvirioInProgressRefreshTtl=" + j2 + ", selvirioRefreshTll=" + j3 + ", heroImageUrl=" + str + ", createYoursImageUrl=" + str2 + ", createYoursImageDarkUrl=" + str3 + ", createYoursOnStoryImageUrl=" + str4 + ", shareCenterExpression=" + this.shareCenterExpression + ", shareLeftExpression=" + this.shareLeftExpression + ", shareRightExpression=" + this.shareRightExpression + ", socialAvatarIconUrl=" + this.socialAvatarIconUrl + ")";
    }
}
