/*
 * Bundles one feed item with its loaded comments and paging state, and lets the bundle be
 * compared, hashed and passed through an Android Parcel. The comment and like cursors, together
 * with the has-more flags, record where the next page of each list would start. writeToParcel
 * flattens the fields in a fixed order, and FeedWrapperItemCreator reads them back in that same
 * order, handing the nested item and each comment to their own parcel code. equals and hashCode
 * both cover all six fields, so two wrappers that compare equal also hash equal.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FeedWrapperItem implements Parcelable {
    private final FeedItem item;

    /**
     * The list is held by reference, not copied: the constructor stores it as given and
     * getComments returns it as is, so changes made through either one affect equals, hashCode and
     * what gets parcelled.
     */
    private final List<CommentItem> comments;
    private boolean hasMoreComments;
    private boolean hasMoreLikes;

    private long commentNextCursor;
    private long likeNextCursor;

    public FeedWrapperItem(FeedItem item, List<CommentItem> comments, boolean hasMoreComments, boolean hasMoreLikes, long commentNextCursor, long likeNextCursor) {
        // Rejecting a null item or comments list here lets hashCode and writeToParcel dereference
        // both without checks.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.item = item;
        this.comments = comments;
        this.hasMoreComments = hasMoreComments;
        this.hasMoreLikes = hasMoreLikes;
        this.commentNextCursor = commentNextCursor;
        this.likeNextCursor = likeNextCursor;
    }

    public final FeedItem getItem() {
        return item;
    }

    public final List<CommentItem> getComments() {
        return comments;
    }

    public final boolean getHasMoreComments() {
        return hasMoreComments;
    }

    public final long getCommentNextCursor() {
        return commentNextCursor;
    }

    @Override
    public String toString() {
        return "FeedWrapperItem(item=" + item + ", comments=" + comments + ", hasMoreComments=" + hasMoreComments + ", hasMoreLikes=" + hasMoreLikes + ", commentNextCursor=" + commentNextCursor + ", likeNextCursor=" + likeNextCursor + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedWrapperItem)) {
            return false;
        }

        FeedWrapperItem feedWrapperItem = (FeedWrapperItem) o;
        if (!Intrinsics.areEqual(item, feedWrapperItem.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(comments, feedWrapperItem.comments)) {
            return false;
        }
        if (hasMoreComments != feedWrapperItem.hasMoreComments) {
            return false;
        }
        if (hasMoreLikes != feedWrapperItem.hasMoreLikes) {
            return false;
        }
        if (commentNextCursor != feedWrapperItem.commentNextCursor) {
            return false;
        }
        if (likeNextCursor != feedWrapperItem.likeNextCursor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual multiply-by-31 fold over the same fields equals compares. Each boolean
        // adds 1 or 0, so with hasMoreComments true and hasMoreLikes false those two steps add 1
        // and then 0.
        int result = item.hashCode();
        result = result * 31 + comments.hashCode();
        result = result * 31 + (hasMoreComments ? 1 : 0);
        result = result * 31 + (hasMoreLikes ? 1 : 0);
        result = result * 31 + CompatHelper.longToHash(commentNextCursor);
        result = result * 31 + CompatHelper.longToHash(likeNextCursor);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order here is the wire format. createFromParcel must read exactly the same
        // sequence (item, comment count, each comment, two flags, two cursors), or every later
        // value would be misread.
        item.writeToParcel(out, flags);
        // The count goes before the comments so the reader knows how many comment records follow;
        // an empty list writes just 0.
        out.writeInt(comments.size());
        for (CommentItem item : comments) {
            item.writeToParcel(out, flags);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(hasMoreComments ? 1 : 0);
        out.writeInt(hasMoreLikes ? 1 : 0);
        out.writeLong(commentNextCursor);
        out.writeLong(likeNextCursor);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<FeedWrapperItem> CREATOR = new FeedWrapperItemCreator();

    public static final class FeedWrapperItemCreator implements Creator<FeedWrapperItem> {
        @Override
        public FeedWrapperItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FeedItem item = FeedItem.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // The list is presized to the written count, and the loop reads exactly that many
            // comments, which leaves the parcel positioned at the two flags.
            List<CommentItem> comments = new ArrayList<CommentItem>(size);
            for (int i = 0; i != size; ++i) {
                comments.add(CommentItem.CREATOR.createFromParcel(parcel));
            }
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            boolean hasMoreComments = parcel.readInt() != 0;
            boolean hasMoreLikes = parcel.readInt() != 0;
            long commentNextCursor = parcel.readLong();
            long likeNextCursor = parcel.readLong();
            return new FeedWrapperItem(item, comments, hasMoreComments, hasMoreLikes, commentNextCursor, likeNextCursor);
        }

        @Override
        public FeedWrapperItem[] newArray(int size) {
            return new FeedWrapperItem[size];
        }
    }
}
