/*
 * Gson-annotated tuning values for typing-based sticker recommendations. The no-argument
 * constructor supplies the defaults that TypingRecommendationHolder falls back to. It is a value
 * type: equals and hashCode cover all eight fields, so two configs with the same numbers compare
 * equal and hash alike.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;

public final class TypingRecommendationConfig {
    @SerializedName("input_delay")
    private final long inputDelay;

    @SerializedName("animation_duration")
    private final long animationDuration;

    @SerializedName("max_words")
    private final int maxWords;

    @SerializedName("min_stickers")
    private final int minStickers;

    @SerializedName("client_top_k")
    private final int clientTopK;

    /**
     * A float, so equals compares it with Float.compare rather than with !=.
     */
    @SerializedName("max_distance")
    private final float maxDistance;

    @SerializedName("max_input_length")
    private final int maxInputLength;

    /**
     * An int, and toString labels it toastDurationSec.
     */
    @SerializedName("toast_duration")
    private final int toastDuration;

    public TypingRecommendationConfig(
            long inputDelay,
            long animationDuration,
            int maxWords,
            int minStickers,
            int clientTopK,
            float maxDistance,
            int maxInputLength,
            int toastDuration) {
        this.inputDelay = inputDelay;
        this.animationDuration = animationDuration;
        this.maxWords = maxWords;
        this.minStickers = minStickers;
        this.clientTopK = clientTopK;
        this.maxDistance = maxDistance;
        this.maxInputLength = maxInputLength;
        this.toastDuration = toastDuration;
    }

    /**
     * Defaults: an input delay of 100, an animation duration of 200, 3 max words, 5 min stickers,
     * top-k of 20, a max distance of 0.815, a max input length of 50 and a toast duration of 4. If
     * Gson builds the object, it uses this constructor first, so keys missing from the JSON keep
     * these values.
     */
    public TypingRecommendationConfig() {
        this(
                100,
                200,
                3,
                5,
                20,
                0.815f,
                50,
                4
        );
    }

    public final long getInputDelay() {
        return inputDelay;
    }

    public final long getAnimationDuration() {
        return animationDuration;
    }

    public final int getMaxWords() {
        return maxWords;
    }

    public final int getMinStickers() {
        return minStickers;
    }

    public final int getMaxInputLength() {
        return maxInputLength;
    }

    public final int getToastDuration() {
        return toastDuration;
    }

    @Override
    public boolean equals(Object o) {
        // A reference to itself is equal at once, without comparing fields.
        if (this == o) {
            return true;
        }
        // A null or a different type is unequal, because instanceof is false for null.
        if (!(o instanceof TypingRecommendationConfig)) {
            return false;
        }
        TypingRecommendationConfig other = (TypingRecommendationConfig) o;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (inputDelay != other.inputDelay) {
            return false;
        }
        if (animationDuration != other.animationDuration) {
            return false;
        }
        if (maxWords != other.maxWords) {
            return false;
        }
        if (minStickers != other.minStickers) {
            return false;
        }
        if (clientTopK != other.clientTopK) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which plain ==
        // would not.
        if (Float.compare(maxDistance, other.maxDistance) != 0) {
            return false;
        }
        if (maxInputLength != other.maxInputLength) {
            return false;
        }
        return toastDuration == other.toastDuration;
    }

    @Override
    public String toString() {
        // The printed labels differ from the field names: clientTopK appears as topK and the class
        // as DMTypingRecommendationConfig.
        return "DMTypingRecommendationConfig(inputDelay=" + inputDelay + ", animationDuration=" + animationDuration + ", maxWords=" + maxWords + ", minStickers=" + minStickers + ", topK=" + clientTopK + ", maxDistance=" + maxDistance + ", maxInputLength=" + maxInputLength + ", toastDurationSec=" + toastDuration + ')';
    }

    @Override
    public int hashCode() {
        // Folds each field's CompatHelper result into a running value, multiplying it by 31 each
        // time, in the same field order as equals. A change to one field, such as maxWords going
        // from 3 to 4, therefore shifts the hash by 31 to the power of that field's distance from
        // the end.
        return ((((((CompatHelper.longToHash(inputDelay) * 31 + CompatHelper.longToHash(animationDuration)) * 31 + CompatHelper.identityInt(maxWords)) * 31 + CompatHelper.identityInt(minStickers)) * 31 + CompatHelper.identityInt(clientTopK)) * 31 + CompatHelper.floatToIntBits(maxDistance)) * 31 + CompatHelper.identityInt(maxInputLength)) * 31 + CompatHelper.identityInt(toastDuration);
    }
}
