/*
 * Holds one trending effect as Gson maps it from the JSON keys id, original_name and
 * localized_name, with value equality over all three nullable strings.
 */
package im.trending;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingEffect implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("original_name")
    private String originalName;

    @SerializedName("localized_name")
    private String localizedName;

    public final String getId() {
        return this.id;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getLocalizedName() {
        return this.localizedName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrendingEffect)) {
            return false;
        }
        TrendingEffect other = (TrendingEffect) o;
        // Intrinsics.areEqual treats two nulls as equal, so effects missing the same fields still
        // compare equal.
        return Intrinsics.areEqual(this.id, other.id) &&
                Intrinsics.areEqual(this.originalName, other.originalName) &&
                Intrinsics.areEqual(this.localizedName, other.localizedName);
    }

    public int hashCode() {
        // Combines the three fields with the usual 31 multiplier and counts a null field as 0, so
        // objects that are equal also hash the same.
        int hash = this.id == null ? 0 : this.id.hashCode();
        return ((hash * 31) + (this.originalName == null ? 0 : this.originalName.hashCode())) * 31 + (this.localizedName == null ? 0 : this.localizedName.hashCode());
    }

    public String toString() {
        // Prints every field, with a null shown as the word null, under the label
        // IMTrendingEffect.
        return "IMTrendingEffect(id=" + this.id + ", originalName=" + this.originalName + ", localizedName=" + this.localizedName + ")";
    }
}
