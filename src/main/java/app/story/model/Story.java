/*
 * Holds one story's state: six values mapped from JSON through Gson's SerializedName, plus five
 * local values (isLoading, isFaked, isPublishing, pitayaTraceId, storyCardType). Instances come
 * from the full constructor or from the mask constructor, where set bits swap arguments for
 * defaults. copy and copy$default build new instances from an existing one in the same way.
 * StoryUtils uses the two setters to refresh a Story in place. equals, hashCode and toString cover
 * all eleven fields.
 */
package app.story.model;

import android.annotation.SuppressLint;

import app.compat.CompatHelper;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields without a SerializedName name still take part in equals, hashCode and Java serialization.
 * pitayaTraceId and storyCardType have setters, so the hash of a Story changes when they are set.
 * Don't set them while the Story is a hash set element or map key.
 */
@SuppressLint({"CI_ByteDanceKotlinRules_Data_Class_No_Var"})
public final class Story implements Serializable {
    @SerializedName("expired_at")
    private final long expiredAt;
    @SerializedName("viewed")
    private boolean viewed;
    @SerializedName("total_comments")
    private final long totalComments;
    @SerializedName("is_official")
    private final boolean isOfficial;
    // Boxed Boolean, so null is a third state. It is the mask constructor's default, and equals
    // and hashCode treat it as a value of its own, with hash 0.
    @SerializedName("chat_disabled")
    private final Boolean chatDisabled;
    @SerializedName("story_style_version")
    private final long storyStyleVersion;
    private boolean isLoading;
    private boolean isFaked;
    private boolean isPublishing;
    // volatile, like storyCardType, so a value set through the setter on one thread is seen by
    // reads on other threads. The constructor and setter reject null, which lets hashCode call
    // pitayaTraceId.hashCode() with no guard.
    private volatile String pitayaTraceId;
    private volatile int storyCardType;

    public Story() {
        // 2047 is 2^11 - 1, one bit for each of the eleven arguments, so every argument becomes
        // its default: 0L, false, null for chatDisabled, a non-null empty string for
        // pitayaTraceId, and 0. That string default is what gets past the non-null check.
        this(0L, false, 0L, false, null, 0L, false, false, false, null, 0, 2047, null);
    }

    public Story(long expiredAt, boolean viewed, long totalComments, boolean isOfficial, Boolean chatDisabled, long storyStyleVersion, boolean isLoading, boolean isFaked, boolean isPublishing, String pitayaTraceId, int cardType) {
        // Throws before any field is assigned if pitayaTraceId is null. chatDisabled is the only
        // reference argument allowed to be null.
        Intrinsics.checkNotNullParameter(pitayaTraceId, "pitayaTraceId");
        this.expiredAt = expiredAt;
        this.viewed = viewed;
        this.totalComments = totalComments;
        this.isOfficial = isOfficial;
        this.chatDisabled = chatDisabled;
        this.storyStyleVersion = storyStyleVersion;
        this.isLoading = isLoading;
        this.isFaked = isFaked;
        this.isPublishing = isPublishing;
        this.pitayaTraceId = pitayaTraceId;
        this.storyCardType = cardType;
    }

    public Story(long expiredAt, boolean viewed, long totalComments, boolean isOfficial, Boolean chatDisabled, long storyStyleVersion, boolean isLoading, boolean isFaked, boolean isPublishing, String pitayaTrace, int cardType, int all, DefaultConstructorMarker marker) {
        // Bit k of all, counted in parameter order (1 for expiredAt up to 1024 for cardType),
        // swaps that argument for its default. Example: all = 1536 (512 + 1024) keeps the first
        // nine arguments and sets pitayaTraceId to "" and storyCardType to 0.
        this((all & 1) != 0 ? 0L : expiredAt, (all & 2) != 0 ? false : viewed, (all & 4) != 0 ? 0L : totalComments, (all & 8) != 0 ? false : isOfficial, (all & 16) != 0 ? null : chatDisabled, (all & 32) != 0 ? 0L : storyStyleVersion, (all & 64) != 0 ? false : isLoading, (all & 128) != 0 ? false : isFaked, (all & 256) != 0 ? false : isPublishing, (all & 512) != 0 ? "" : pitayaTrace, (all & 1024) != 0 ? 0 : cardType);
    }

    public final String getPitayaTraceId() {
        return this.pitayaTraceId;
    }

    public final void setPitayaTraceId(String pitayaTraceId) {
        Intrinsics.checkNotNullParameter(pitayaTraceId, "<set-?>");
        this.pitayaTraceId = pitayaTraceId;
    }

    public final int getStoryCardType() {
        return this.storyCardType;
    }

    public final void setStoryCardType(int storyCardType) {
        this.storyCardType = storyCardType;
    }

    public static Story copy$default(Story story, long expiredAt, boolean viewed, long totalComments, boolean isOfficial, Boolean chatDisabled, long storyStyleVersion, boolean isLoading, boolean isFaked, boolean isPublishing, String pitayaTraceId, int storyCardType, int mask, Object marker) {
        // Works the opposite way to the mask constructor: a set bit keeps story's own field, and a
        // clear bit takes the argument. Example: mask 2045 (2047 without bit 2) copies every field
        // except viewed, which comes from the viewed argument. marker is not read.
        return story.copy((mask & 1) != 0 ? story.expiredAt : expiredAt, (mask & 2) != 0 ? story.viewed : viewed, (mask & 4) != 0 ? story.totalComments : totalComments, (mask & 8) != 0 ? story.isOfficial : isOfficial, (mask & 16) != 0 ? story.chatDisabled : chatDisabled, (mask & 32) != 0 ? story.storyStyleVersion : storyStyleVersion, (mask & 64) != 0 ? story.isLoading : isLoading, (mask & 128) != 0 ? story.isFaked : isFaked, (mask & 256) != 0 ? story.isPublishing : isPublishing, (mask & 512) != 0 ? story.pitayaTraceId : pitayaTraceId, (mask & 1024) != 0 ? story.storyCardType : storyCardType);
    }

    public final Story copy(long expiredAt, boolean viewed, long totalComments, boolean isOfficial, Boolean chatDisabled, long storyStyleVersion, boolean isLoading, boolean isFaked, boolean isPublishing, String pitayaTraceId, int cardType) {
        Intrinsics.checkNotNullParameter(pitayaTraceId, "pitayaTraceId");
        return new Story(expiredAt, viewed, totalComments, isOfficial, chatDisabled, storyStyleVersion, isLoading, isFaked, isPublishing, pitayaTraceId, cardType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Story)) {
            return false;
        }
        Story that = (Story) other;
        if (this.expiredAt != that.expiredAt) {
            return false;
        }
        if (this.viewed != that.viewed) {
            return false;
        }
        if (this.totalComments != that.totalComments) {
            return false;
        }
        if (this.isOfficial != that.isOfficial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatDisabled, that.chatDisabled)) {
            return false;
        }
        if (this.storyStyleVersion != that.storyStyleVersion) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isFaked != that.isFaked) {
            return false;
        }
        if (this.isPublishing != that.isPublishing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pitayaTraceId, that.pitayaTraceId)) {
            return false;
        }
        return this.storyCardType == that.storyCardType;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded as h * 31 + fieldHash in declaration order.
        // Booleans count as 1 or 0, longs go through CompatHelper.longToHash, and the int goes
        // through CompatHelper.identityInt, so equal Stories get equal hashes.
        int result = CompatHelper.longToHash(this.expiredAt) * 31;
        int viewedHash = this.viewed ? 1 : 0;
        int result2 = ((result + viewedHash) * 31 + CompatHelper.longToHash(this.totalComments)) * 31;
        int officialHash = this.isOfficial ? 1 : 0;
        int result3 = (result2 + officialHash) * 31;
        Boolean chatDisabled = this.chatDisabled;
        int result4 = ((result3 + (chatDisabled == null ? 0 : chatDisabled.hashCode())) * 31 + CompatHelper.longToHash(this.storyStyleVersion)) * 31;
        int loadingHash = this.isLoading ? 1 : 0;
        int result5 = (result4 + loadingHash) * 31;
        int fakedHash = this.isFaked ? 1 : 0;
        int result6 = (result5 + fakedHash) * 31;
        int publishingHash = this.isPublishing ? 1 : 0;
        return ((result6 + publishingHash) * 31 + this.pitayaTraceId.hashCode()) * 31 + CompatHelper.identityInt(this.storyCardType);
    }

    @Override
    public String toString() {
        return "Story(expiredAt=" + this.expiredAt + ", viewed=" + this.viewed + ", totalComments=" + this.totalComments + ", isOfficial=" + this.isOfficial + ", chatDisable=" + this.chatDisabled + ", storyStyleVersion=" + this.storyStyleVersion + ", isLoading=" + this.isLoading + ", isFaked=" + this.isFaked + ", isPublishing=" + this.isPublishing + ", pitayaTraceId=" + this.pitayaTraceId + ", storyCardType=" + this.storyCardType + ")";
    }
}
