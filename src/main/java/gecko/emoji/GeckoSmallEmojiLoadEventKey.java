/*
 * Reporting configuration for the small-emoji load event, passing the given text and a fixed
 * platform constant to the base config. Two keys are equal exactly when their texts are equal.
 */
package gecko.emoji;

import tracing.ReportingConfig;

import tracing.ReportingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class GeckoSmallEmojiLoadEventKey extends ReportingConfig {
    private final String text;

    public GeckoSmallEmojiLoadEventKey(String text) {
        super("aweme_im_gecko_small_emoji_load", text, 0.0f, ReportingPlatform.SLARDAR, 4, null);
        // Text must be non-null; it is the sole input to equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GeckoSmallEmojiLoadEventKey) && Intrinsics.areEqual(this.text, ((GeckoSmallEmojiLoadEventKey) obj).text);
        }
        return true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "GeckoSmallEmojiLoadEventKey(text=" + this.text + ')';
    }
}
