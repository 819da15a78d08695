/*
 * Holds one comment as Gson fills it from the serialized field names, and can write itself to and
 * rebuild itself from an Android Parcel. The ten constructor fields take part in equals, hashCode,
 * toString and the parcel. translation is set only through its setter and is left out of all four.
 * getItemId gives list code a long key, taken from the comment id when that id parses as a number.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.state.StableIdItem;

import kotlin.text.StringsKt;

public final class Comment
implements Parcelable,
StableIdItem {
    /**
     * Rebuilds instances through CommentCreator, which reads fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new CommentCreator();
    /**
     * No constructor sets this field, and equals, hashCode, toString and writeToParcel all leave
     * it out, so it does not survive a Parcel round trip.
     */
    private String translation;
    @SerializedName("cid")
    private final String commentId;
    @SerializedName("aweme_id")
    private final String awemeId;
    @SerializedName("text")
    private final String text;
    @SerializedName("create_time")
    private final long createTime;
    @SerializedName("digg_count")
    private final int likeCount;
    @SerializedName("user")
    private final User2 user;
    @SerializedName("user_digged")
    private final int userLiked;
    @SerializedName("reply_id")
    private final String replyId;
    @SerializedName("reply_to_username")
    private String replyToName;
    @SerializedName("reply_to_userid")
    private final String replyToUserId;

    public Comment() {
        // Mask 1023 is 0x3FF, with all ten low bits set, so every field gets its default: null for
        // references and zero for numbers.
        this(null, null, null, 0L, 0, null, 0, null, null, null, 1023, null);
    }

    public Comment(String commentId, String awemeId, String text, long createTime, int likeCount, User2 user, int userLiked, String replyId, String replyToName, String replyToUserId) {
        this.commentId = commentId;
        this.awemeId = awemeId;
        this.text = text;
        this.createTime = createTime;
        this.likeCount = likeCount;
        this.user = user;
        this.userLiked = userLiked;
        this.replyId = replyId;
        this.replyToName = replyToName;
        this.replyToUserId = replyToUserId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Comment(String string2, String string3, String string4, long l, int n, User2 user, int n3, String string5, String string6, String string7, int mask, DefaultConstructorMarker marker) {
        // Bit i selects the i-th argument, from 1 for commentId up to 0x200 for replyToUserId. For
        // example, mask 0x9 makes commentId null and createTime 0, while the other eight keep the
        // passed values. The marker argument is not read.
        this((mask & 1) != 0 ? null : string2, (mask & 2) != 0 ? null : string3, (mask & 4) != 0 ? null : string4,
                (mask & 8) != 0 ? 0L : l, (mask & 0x10) != 0 ? 0 : n, (mask & 0x20) != 0 ? null : user,
                (mask & 0x40) == 0 ? n3 : 0, (mask & 0x80) != 0 ? null : string5, (mask & 0x100) != 0 ? null : string6,
                (mask & 0x200) == 0 ? string7 : null);
    }

    public final String getCommentId() {
        return this.commentId;
    }

    public final String getAwemeId() {
        return this.awemeId;
    }

    public final String getText() {
        return this.text;
    }

    public final User2 getUser() {
        return this.user;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getReplyToName() {
        return this.replyToName;
    }

    /**
     * replyToName takes part in equals and hashCode, so changing it changes both. When the comment
     * id is not numeric, it also changes getItemId.
     */
    public final void setReplyToName(String string2) {
        this.replyToName = string2;
    }

    public final String getReplyToUserId() {
        return this.replyToUserId;
    }

    public final String getTranslation() {
        return this.translation;
    }

    /**
     * Only getTranslation reads this value back.
     */
    public final void setTranslation(String string2) {
        this.translation = string2;
    }

    /**
     * Uses the comment id itself when it parses as a long, so "42" gives 42. A null id, or one
     * like "abc" that does not parse, falls back to hashCode widened to long, which can be
     * negative and shifts whenever any field hashCode covers changes.
     */
    @Override
    public long getItemId() {
        String commentId = this.commentId;
        if (commentId != null) {
            Long parsed = StringsKt.toLongOrNull(commentId);
            if (parsed != null) {
                return parsed;
            }
        }
        return this.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the ten constructor fields in declaration order, using null-aware
     * Intrinsics.areEqual for references and == for numbers. translation is ignored, so two
     * comments that differ only in translation are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Comment)) {
            return false;
        }
        object = (Comment)object;
        if (!Intrinsics.areEqual(this.commentId, ((Comment)object).commentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awemeId, ((Comment)object).awemeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((Comment)object).text)) {
            return false;
        }
        if (this.createTime != ((Comment)object).createTime) {
            return false;
        }
        if (this.likeCount != ((Comment)object).likeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((Comment)object).user)) {
            return false;
        }
        if (this.userLiked != ((Comment)object).userLiked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyId, ((Comment)object).replyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToName, ((Comment)object).replyToName)) {
            return false;
        }
        return Intrinsics.areEqual(this.replyToUserId, ((Comment)object).replyToUserId);
    }

    /**
     * Folds the same ten fields that equals compares, in the same order, as h * 31 + fieldHash,
     * with 0 for a null reference. This keeps it consistent with equals, and int overflow simply
     * wraps.
     */
    @Override
    public int hashCode() {
        String string2 = this.commentId;
        int n = 0;
        int n2 = string2 == null ? 0 : string2.hashCode();
        string2 = this.awemeId;
        int n3 = string2 == null ? 0 : string2.hashCode();
        string2 = this.text;
        int n4 = string2 == null ? 0 : string2.hashCode();
        int n5 = CompatHelper.longToHash(this.createTime);
        int n6 = CompatHelper.identityInt(this.likeCount);
        User2 user = this.user;
        int n7 = user == null ? 0 : user.hashCode();
        int n8 = CompatHelper.identityInt(this.userLiked);
        string2 = this.replyId;
        int n9 = string2 == null ? 0 : string2.hashCode();
        string2 = this.replyToName;
        int n10 = string2 == null ? 0 : string2.hashCode();
        string2 = this.replyToUserId;
        if (string2 != null) {
            n = string2.hashCode();
        }
        return ((((((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CommentBean(commentId=");
        stringBuilder.append((Object)this.commentId);
        stringBuilder.append(", awemeId=");
        stringBuilder.append((Object)this.awemeId);
        stringBuilder.append(", text=");
        stringBuilder.append((Object)this.text);
        stringBuilder.append(", createTime=");
        stringBuilder.append(this.createTime);
        stringBuilder.append(", likeCount=");
        stringBuilder.append(this.likeCount);
        stringBuilder.append(", user=");
        stringBuilder.append(this.user);
        stringBuilder.append(", userLiked=");
        stringBuilder.append(this.userLiked);
        stringBuilder.append(", replyId=");
        stringBuilder.append((Object)this.replyId);
        stringBuilder.append(", replyToName=");
        stringBuilder.append((Object)this.replyToName);
        stringBuilder.append(", replyToUserId=");
        stringBuilder.append((Object)this.replyToUserId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Writes the ten fields in constructor order. user is preceded by an int flag: 0 for null, or
     * 1 followed by the user's own parcel data. CommentCreator must read in exactly this order, so
     * any change here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.awemeId);
        parcel.writeString(this.text);
        parcel.writeLong(this.createTime);
        parcel.writeInt(this.likeCount);
        User2 user = this.user;
        if (user == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            user.writeToParcel(parcel, n);
        }
        parcel.writeInt(this.userLiked);
        parcel.writeString(this.replyId);
        parcel.writeString(this.replyToName);
        parcel.writeString(this.replyToUserId);
    }

    public static final class CommentCreator implements Parcelable.Creator<Comment> {
        @Override
        public final Comment createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. The flag read just before user decides whether
            // User2.CREATOR consumes the nested data or user stays null.
            return new Comment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readInt(), parcel.readInt() == 0 ? null : User2.CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Comment[] newArray(int size) {
            return new Comment[size];
        }
    }
}
