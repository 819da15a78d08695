/*
 * Holds the values that describe one nudge target, all final and bound by Gson to snake_case keys.
 * The full constructor rejects null for its four string parameters, and the defaults constructor
 * substitutes an empty string for any masked string. Either way every string field ends up
 * non-null, which is why hashCode calls hashCode on each string with no null check. equals and
 * hashCode cover all seven fields in the same order.
 */
package app.notice;

import app.compat.CompatHelper;

public final class NudgeData {
    @com.google.gson.annotations.SerializedName("aweme_id")
    private final String awemeId;
    @com.google.gson.annotations.SerializedName("aweme_type")
    private final int awemeType;
    @com.google.gson.annotations.SerializedName("is_story")
    private final boolean isStory;
    @com.google.gson.annotations.SerializedName("author_id")
    private final String authorId;
    @com.google.gson.annotations.SerializedName("cover_url")
    private final String coverUrl;
    @com.google.gson.annotations.SerializedName("nudge_type")
    private final int nudgeType;
    /**
     * Bound to the key nudge_enter_method, while the constructor parameter and toString call it
     * enterMethod.
     */
    @com.google.gson.annotations.SerializedName("nudge_enter_method")
    private final String nudgeEnterMethod;

    /**
     * The null checks run before any assignment, so a rejected call fails at once and names the
     * offending parameter.
     */
    public NudgeData(String awemeId2, int awemeType2, boolean isStory2, String authorId2, String coverUrl2, int nudgeType2, String enterMethod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awemeId2, "awemeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorId2, "authorId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coverUrl2, "coverUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        this.awemeId = awemeId2;
        this.awemeType = awemeType2;
        this.isStory = isStory2;
        this.authorId = authorId2;
        this.coverUrl = coverUrl2;
        this.nudgeType = nudgeType2;
        this.nudgeEnterMethod = enterMethod;
    }

    /**
     * Bit 1 replaces awemeId with an empty string, 2 awemeType with 0, 4 isStory with false, 8
     * authorId and 16 coverUrl with empty strings, 32 nudgeType with 0, and 64 the enter method
     * with an empty string. For example, mask 24 = 8 | 16 blanks only authorId and coverUrl.
     */
    public NudgeData(String str, int i, boolean z, String str2, String str3, int i2, String str4, int i3, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? "" : str2, (i3 & 16) != 0 ? "" : str3, (i3 & 32) != 0 ? 0 : i2, (i3 & 64) != 0 ? "" : str4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NudgeData)) {
            return false;
        }
        NudgeData nudgeData = (NudgeData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.awemeId, nudgeData.awemeId)) {
            return false;
        }
        if (this.awemeType != nudgeData.awemeType) {
            return false;
        }
        if (this.isStory != nudgeData.isStory) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorId, nudgeData.authorId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, nudgeData.coverUrl)) {
            return false;
        }
        if (this.nudgeType != nudgeData.nudgeType) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.nudgeEnterMethod, nudgeData.nudgeEnterMethod)) {
            return true;
        }
        return false;
    }

    public NudgeData() {
        // Mask 127 is 2^7 - 1 and sets all seven bits, so every null argument is replaced. The
        // result has four empty strings, two zero ints and isStory false, which passes the null
        // checks.
        this((String) null, 0, false, (String) null, (String) null, 0, (String) null, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        // isStory adds 1 or 0; the string fields are dereferenced directly, relying on the
        // constructors keeping them non-null.
        return (((((((((((this.awemeId.hashCode() * 31) + CompatHelper.identityInt(this.awemeType)) * 31) + (this.isStory ? 1 : 0)) * 31) + this.authorId.hashCode()) * 31) + this.coverUrl.hashCode()) * 31) + CompatHelper.identityInt(this.nudgeType)) * 31) + this.nudgeEnterMethod.hashCode();
    }

    @Override
    public String toString() {
        return "NudgeData(awemeId=" + this.awemeId + ", awemeType=" + this.awemeType + ", isStory=" + this.isStory + ", authorId=" + this.authorId + ", coverUrl=" + this.coverUrl + ", nudgeType=" + this.nudgeType + ", enterMethod=" + this.nudgeEnterMethod + ")";
    }
}
