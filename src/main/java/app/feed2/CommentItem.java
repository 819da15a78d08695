/*
 * Holds one comment from a feed's comment thread as a TimelineItem that can be passed through a
 * Parcel. writeToParcel fixes a field order, and CommentItemCreator reads the fields back in that
 * same order to rebuild the item. equals, hashCode and toString all cover the thirteen constructor
 * fields. The selected flag stays outside all of these, so it is lost in parcelling and never
 * affects equality.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.base.TimelineItem;
import app.compat.CompatHelper;
import app.feed.model.ImageModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItem extends TimelineItem {
    public static final Parcelable.Creator<CommentItem> CREATOR;
    /**
     * Selection state for the view only: it is neither parcelled nor compared, so a rebuilt copy
     * starts unselected.
     */
    private boolean selected;
    private final long authorUid;
    private final long feedId;
    /**
     * Mutable, and returned by getItemId, so setCommentId also changes the id this item reports;
     * it still takes part in equals and hashCode.
     */
    private long commentId;
    private String ownerNickname;
    private final String ownerUsername;
    private ImageModel ownerAvatar;
    private String replyToName;
    /**
     * Nullable; a null value reaches the Parcel as a 0 marker with no value after it.
     */
    private final Long replyToUid;
    private final long replyCommentId;
    private final CharSequence commentContent;
    private final boolean self;
    private final String fakeCommentId;
    private final long feedUid;

    // Applies the default values for the parameters whose bits are set in mask.
    public CommentItem(long authorUid, long feedId, long commentId, String ownerNickname, String ownerUsername,
            ImageModel ownerAvatar, String replyToName, Long replyToUid, long replyCommentId,
            CharSequence commentContent, boolean self, String fakeCommentId, long feedUid, int mask,
            DefaultConstructorMarker marker) {
        // Bits 0x100, 0x400, 0x800 and 0x1000 select replyCommentId, self, fakeCommentId and
        // feedUid, and every other argument passes through unchanged. For mask 0x0C00, self
        // becomes false and fakeCommentId null, while replyCommentId and feedUid keep the given
        // values; marker is never read.
        this(authorUid, feedId, commentId, ownerNickname, ownerUsername, ownerAvatar, replyToName, replyToUid,
                (mask & 0x100) != 0 ? 0L : replyCommentId, commentContent, (mask & 0x400) != 0 ? false : self,
                (mask & 0x800) != 0 ? null : fakeCommentId, (mask & 0x1000) != 0 ? 0L : feedUid);
    }

    /**
     * Sets every field except selected, which starts false.
     */
    public CommentItem(long authorUid, long feedId, long commentId, String ownerNickname, String ownerUsername,
            ImageModel ownerAvatar, String replyToName, Long replyToUid, long replyCommentId,
            CharSequence commentContent, boolean self, String fakeCommentId, long feedUid) {
        // The superclass receives fixed arguments only; none of this comment's data goes to it.
        super(null, null, null, 0, 0, false, false, 127, null);
        // Rejects a null commentContent before any field is set; hashCode depends on this because
        // it calls commentContent.hashCode without a null check.
        Intrinsics.checkNotNullParameter(commentContent, "commentContent");
        this.authorUid = authorUid;
        this.feedId = feedId;
        this.commentId = commentId;
        this.ownerNickname = ownerNickname;
        this.ownerUsername = ownerUsername;
        this.ownerAvatar = ownerAvatar;
        this.replyToName = replyToName;
        this.replyToUid = replyToUid;
        this.replyCommentId = replyCommentId;
        this.commentContent = commentContent;
        this.self = self;
        this.fakeCommentId = fakeCommentId;
        this.feedUid = feedUid;
    }

    public final Long getReplyToUid() {
        return this.replyToUid;
    }

    public final long getFeedId() {
        return this.feedId;
    }

    public final long getCommentId() {
        return this.commentId;
    }

    public final void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public final String getOwnerNickname() {
        return component4();
    }

    public final String getReplyToName() {
        return component7();
    }

    public final String component4() {
        return this.ownerNickname;
    }

    public final void setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
    }

    public final String component5() {
        return this.ownerUsername;
    }

    /** The comment author's username (unique id); the profile cache is seeded with it. */
    public final String getOwnerUsername() {
        return component5();
    }

    /** The comment author's avatar. */
    public final ImageModel getOwnerAvatar() {
        return component6();
    }

    public final ImageModel component6() {
        return this.ownerAvatar;
    }

    public final void setOwnerAvatar(ImageModel ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public final String component7() {
        return this.replyToName;
    }

    public final void setReplyToName(String replyToName) {
        this.replyToName = replyToName;
    }

    public final Long component8() {
        return this.replyToUid;
    }

    public final long getReplyCommentId() {
        return this.replyCommentId;
    }

    /**
     * Reads the current commentId, so the reported id follows any later setCommentId call.
     */
    @Override // app.base.TimelineItem
    public long getItemId() {
        return this.commentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference call returns true at once. Otherwise each constructor field is compared
        // in declaration order, with Intrinsics.areEqual treating two nulls as equal; selected is
        // left out.
        if (this != other) {
            if (other instanceof CommentItem) {
                CommentItem rhs = (CommentItem) other;
                if (this.authorUid != rhs.authorUid) {
                    return false;
                }
                if (this.feedId != rhs.feedId) {
                    return false;
                }
                if (this.commentId != rhs.commentId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ownerNickname, rhs.ownerNickname)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ownerUsername, rhs.ownerUsername)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ownerAvatar, rhs.ownerAvatar)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.replyToName, rhs.replyToName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.replyToUid, rhs.replyToUid)) {
                    return false;
                }
                if (this.replyCommentId != rhs.replyCommentId) {
                    return false;
                }
                // CharSequence equality depends on the runtime class: a String and a non-String
                // CharSequence with the same text do not compare equal.
                if (!Intrinsics.areEqual(this.commentContent, rhs.commentContent)) {
                    return false;
                }
                if (this.self != rhs.self) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fakeCommentId, rhs.fakeCommentId)) {
                    return false;
                }
                if (this.feedUid != rhs.feedUid) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields that equals compares, in the same order. Each
        // null reference adds 0 and self adds 1 or 0, so equal items give equal hashes.
        int longToHash = ((((((CompatHelper.longToHash(this.authorUid) * 31) + CompatHelper.longToHash(this.feedId)) * 31) + CompatHelper.longToHash(this.commentId)) * 31) + (this.ownerNickname == null ? 0 : this.ownerNickname.hashCode())) * 31;
        String str = this.ownerUsername;
        int result = (longToHash + (str == null ? 0 : str.hashCode())) * 31;
        ImageModel imageModel = this.ownerAvatar;
        int result2 = (result + (imageModel == null ? 0 : imageModel.hashCode())) * 31;
        String str2 = this.replyToName;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.replyToUid;
        int result4 = ((((((result3 + (l == null ? 0 : l.hashCode())) * 31) + CompatHelper.longToHash(this.replyCommentId)) * 31) + this.commentContent.hashCode()) * 31) + (this.self ? 1 : 0);
        String str3 = this.fakeCommentId;
        return (((result4 * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + CompatHelper.longToHash(this.feedUid);
    }

    @Override
    public String toString() {
        // self is printed under the label isSelf, and selected is not printed.
        return "CommentItem(authorUid=" + this.authorUid + ", feedId=" + this.feedId + ", commentId=" + this.commentId + ", ownerNickname=" + ((Object) this.ownerNickname) + ", ownerUsername=" + ((Object) this.ownerUsername) + ", ownerAvatar=" + this.ownerAvatar + ", replyToName=" + ((Object) this.replyToName) + ", replyToUid=" + this.replyToUid + ", replyCommentId=" + this.replyCommentId + ", commentContent=" + ((Object) this.commentContent) + ", isSelf=" + this.self + ", fakeCommentId=" + ((Object) this.fakeCommentId) + ", feedUid=" + this.feedUid + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Parcel out = dest;
        int flags2 = flags;
        // The check reports the parameter as out and throws if dest is null.
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the Parcel format: createFromParcel must read in exactly this order,
        // or every later value shifts.
        out.writeLong(this.authorUid);
        out.writeLong(this.feedId);
        out.writeLong(this.commentId);
        out.writeString(this.ownerNickname);
        out.writeString(this.ownerUsername);
        out.writeParcelable(this.ownerAvatar, flags2);
        out.writeString(this.replyToName);
        Long l = this.replyToUid;
        // Presence marker for replyToUid: null writes only int 0, while 42 writes int 1 and then
        // long 42. The reader reads the long only when the marker is non-zero.
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        out.writeLong(this.replyCommentId);
        // Goes through TextUtils so that any CharSequence can be written, not only a String; the
        // reader uses TextUtils.CHAR_SEQUENCE_CREATOR to match.
        TextUtils.writeToParcel(this.commentContent, out, flags2);
        // Stored as int 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(this.self ? 1 : 0);
        out.writeString(this.fakeCommentId);
        out.writeLong(this.feedUid);
    }

    public final long getAuthorUid() {
        return this.authorUid;
    }

    public final CharSequence getCommentContent() {
        return this.commentContent;
    }

    public final boolean getSelf() {
        return this.self;
    }

    public final String getFakeCommentId() {
        return this.fakeCommentId;
    }

    public final long getFeedUid() {
        return this.feedUid;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    static {
        Parcelable.Creator<CommentItem> creator;
        // The Parcelable factory that Android looks up through the CREATOR field to rebuild
        // CommentItem instances.
        creator = new CommentItemCreator();
        CREATOR = creator;
    }

    public static final class CommentItemCreator implements Parcelable.Creator<CommentItem> {
        @Override
        public final CommentItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these reads consume the
            // Parcel in the order writeToParcel wrote it. Moving any argument would misalign every
            // read after it. The avatar is read with this class's class loader.
            return new CommentItem(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(),
                    parcel.readString(), (ImageModel) parcel.readParcelable(CommentItem.class.getClassLoader()),
                    parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readLong(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0,
                    parcel.readString(), parcel.readLong());
        }

        @Override
        public final CommentItem[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new CommentItem[size];
        }
    }

}
