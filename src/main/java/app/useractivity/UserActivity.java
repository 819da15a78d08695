/*
 * Immutable record of a user's activity progress and display settings, built either by Gson from
 * snake_case JSON keys or by Android's Parcelable machinery. writeToParcel flattens the fields
 * into a Parcel as one long, seven ints and one string, and Creator.createFromParcel reads them
 * back in that same positional order to call the constructor. equals, hashCode and toString all
 * cover the same nine fields, so two instances with matching values compare and hash alike.
 */
package app.useractivity;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserActivity implements Parcelable {
    @SerializedName(
            value = "user_id"
    )
    private final long userId;
    @SerializedName(
            value = "status"
    )
    private final int status;
    @SerializedName(
            value = "need_friend_num"
    )
    private final int needFriendNum;
    @SerializedName(
            value = "friend_num"
    )
    private final int friendNum;
    @SerializedName(
            value = "need_post_day"
    )
    private final int needPostDay;
    @SerializedName(
            value = "post_day"
    )
    private final int postDay;
    @SerializedName(
            value = "activity_source"
    )
    private final int activitySource;
    @SerializedName(
            value = "banner_show"
    )
    private final int bannerShow;
    @SerializedName(
            value = "rewrite_url"
    )
    private final String rewriteUrl;
    /**
     * Android finds this static field by name when it needs to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserActivity> CREATOR = new UserActivity.Creator();

    public int getBannerShow() {
        return this.bannerShow;
    }

    public String getRewriteUrl() {
        return this.rewriteUrl;
    }

    /**
     * rewriteUrl must be non-null; the check throws before any field is assigned, and hashCode
     * later depends on that guarantee.
     */
    public UserActivity(long userId, int status, int needFriendNum, int friendNum, int needPostDay, int postDay, int activitySource, int bannerShow, String rewriteUrl) {
        Intrinsics.checkNotNullParameter(rewriteUrl, "rewriteUrl");
        this.userId = userId;
        this.status = status;
        this.needFriendNum = needFriendNum;
        this.friendNum = friendNum;
        this.needPostDay = needPostDay;
        this.postDay = postDay;
        this.activitySource = activitySource;
        this.bannerShow = bannerShow;
        this.rewriteUrl = rewriteUrl;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these writes is the wire layout; Creator reads positionally, so any field
        // added, removed or reordered here must change there in the same way.
        out.writeLong(this.userId);
        out.writeInt(this.status);
        out.writeInt(this.needFriendNum);
        out.writeInt(this.friendNum);
        out.writeInt(this.needPostDay);
        out.writeInt(this.postDay);
        out.writeInt(this.activitySource);
        out.writeInt(this.bannerShow);
        // The string read back goes through the constructor's non-null check when the object is
        // rebuilt.
        out.writeString(this.rewriteUrl);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut skips field comparisons when both references are the same object.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserActivity)) {
            return false;
        } else {
            // Primitive fields are compared in declaration order, returning false at the first
            // mismatch.
            if (this.userId != ((UserActivity) other).userId) {
                return false;
            } else if (this.status != ((UserActivity) other).status) {
                return false;
            } else if (this.needFriendNum != ((UserActivity) other).needFriendNum) {
                return false;
            } else if (this.friendNum != ((UserActivity) other).friendNum) {
                return false;
            } else if (this.needPostDay != ((UserActivity) other).needPostDay) {
                return false;
            } else if (this.postDay != ((UserActivity) other).postDay) {
                return false;
            } else if (this.activitySource != ((UserActivity) other).activitySource) {
                return false;
            } else if (this.bannerShow != ((UserActivity) other).bannerShow) {
                return false;
            } else {
                // areEqual compares the two strings with equals and tolerates null on either side.
                return Intrinsics.areEqual(this.rewriteUrl, ((UserActivity) other).rewriteUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field in with result * 31 + part, in the same order equals checks them; for
        // example a running result of 1 followed by a part of 2 gives 33.
        int result = CompatHelper.longToHash(this.userId);
        result = result * 31 + CompatHelper.identityInt(this.status);
        result = result * 31 + CompatHelper.identityInt(this.needFriendNum);
        result = result * 31 + CompatHelper.identityInt(this.friendNum);
        result = result * 31 + CompatHelper.identityInt(this.needPostDay);
        result = result * 31 + CompatHelper.identityInt(this.postDay);
        result = result * 31 + CompatHelper.identityInt(this.activitySource);
        result = result * 31 + CompatHelper.identityInt(this.bannerShow);
        // Calls hashCode directly on rewriteUrl, relying on the constructor having rejected null.
        return result * 31 + this.rewriteUrl.hashCode();
    }

    @Override
    public String toString() {
        return "UserActivity(userId=" + this.userId + ", status=" + this.status + ", needFriendNum=" + this.needFriendNum + ", friendNum=" + this.friendNum + ", needPostDay=" + this.needPostDay + ", postDay=" + this.postDay + ", activitySource=" + this.activitySource + ", bannerShow=" + this.bannerShow + ", rewriteUrl=" + this.rewriteUrl + ")";
    }

    public static final class Creator implements Parcelable.Creator<UserActivity> {
        @Override
        public UserActivity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so one readLong, seven readInt calls and one
            // readString match the write sequence field for field.
            return new UserActivity(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public UserActivity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new UserActivity[size];
        }
    }
}
