/*
 * Holds one feed post as Gson fills it from the serialized field names, and writes itself to and
 * rebuilds itself from an Android Parcel. getDisplayImages and getThumbnails read only the cover
 * inside imagePost, not largeUrl or thumbUrl, and setImages rebuilds that cover from the first
 * entry of each list it is given. Status text and review state come from the nested FeedStatus,
 * with a string resource as the fallback text. equals, hashCode, toString and the parcel all cover
 * the same sixteen fields, including the ones the setters change.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import com.bytedance.snail.common.base.appinst.App;

import app.compat.CompatHelper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import res.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.state.StableIdItem;

import kotlin.text.StringsKt;

public final class Feed
implements Parcelable,
StableIdItem {
    /**
     * Rebuilds instances through FeedCreator, which reads fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<Feed> CREATOR = new FeedCreator();
    @SerializedName("aweme_id")
    private String id;
    @SerializedName("desc")
    private final String desc;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("author")
    private final User2 author;
    @SerializedName("share_url")
    private final String shareUrl;
    @SerializedName("user_digged")
    private int userLiked;
    @SerializedName("label_large")
    private final ImageModel largeUrl;
    @SerializedName("label_thumb")
    private final ImageModel thumbUrl;
    @SerializedName("share_info")
    private final Share share;
    @SerializedName("aweme_type")
    private final int type;
    @SerializedName("image_post_info")
    private ImagePostInfo imagePost;
    @SerializedName("author_user_id")
    private long authorUserId;
    @SerializedName("region")
    private final String region;
    @SerializedName("group_id")
    private final String groupId;
    @SerializedName("status")
    private FeedStatus status;
    @SerializedName("local_publish_state")
    private int localPublishState;

    public Feed() {
        // Mask 65535 is 0xFFFF, with all sixteen low bits set, so every field takes its default:
        // null for references and zero for numbers.
        this(null, null, 0L, null, null, 0, null, null, null, 0, null, 0L, null, null, null, 0, 65535, null);
    }

    public Feed(String id, String desc, long createTime, User2 author, String shareUrl, int userLiked, ImageModel largeUrl, ImageModel thumbUrl, Share share, int type, ImagePostInfo imagePost, long authorUserId, String region, String groupId, FeedStatus status, int localPublishState) {
        this.id = id;
        this.desc = desc;
        this.createTime = createTime;
        this.author = author;
        this.shareUrl = shareUrl;
        this.userLiked = userLiked;
        this.largeUrl = largeUrl;
        this.thumbUrl = thumbUrl;
        this.share = share;
        this.type = type;
        this.imagePost = imagePost;
        this.authorUserId = authorUserId;
        this.region = region;
        this.groupId = groupId;
        this.status = status;
        this.localPublishState = localPublishState;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Feed(String string2, String string3, long l, User2 user2, String string4, int n2, ImageModel imageModel, ImageModel imageModel2, Share share, int n3, ImagePostInfo imagePostInfo, long l2, String string5, String string6, FeedStatus feedStatus, int n5, int mask, DefaultConstructorMarker marker) {
        // Bit i selects the i-th argument, from 1 for id through 0x8000 for localPublishState. For
        // example, mask 0x21 makes id null and userLiked 0, and keeps the rest as passed. The
        // marker is not read.
        this((mask & 1) != 0 ? null : string2, (mask & 2) != 0 ? null : string3, (mask & 4) != 0 ? 0L : l,
                (mask & 8) != 0 ? null : user2, (mask & 0x10) != 0 ? null : string4, (mask & 0x20) != 0 ? 0 : n2,
                (mask & 0x40) != 0 ? null : imageModel, (mask & 0x80) != 0 ? null : imageModel2,
                (mask & 0x100) != 0 ? null : share, (mask & 0x200) != 0 ? 0 : n3,
                (mask & 0x400) != 0 ? null : imagePostInfo, (mask & 0x800) != 0 ? 0L : l2,
                (mask & 0x1000) != 0 ? null : string5, (mask & 0x2000) != 0 ? null : string6,
                (mask & 0x4000) != 0 ? null : feedStatus, (mask & 0x8000) != 0 ? 0 : n5);
    }

    public final String getId() {
        return this.id;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final User2 getAuthor() {
        return this.author;
    }

    public final int getUserLiked() {
        return this.userLiked;
    }

    /**
     * userLiked is one of the fields that equals and hashCode compare, so changing it changes both
     * for this instance. The same holds for every other setter in this class.
     */
    public final void setUserLiked(int n) {
        this.userLiked = n;
    }

    public final ImagePostInfo getImagePost() {
        return this.imagePost;
    }

    public final long getAuthorUserId() {
        return this.authorUserId;
    }

    public final void setAuthorUserId(long l) {
        this.authorUserId = l;
    }

    public final FeedStatus getStatus() {
        return this.status;
    }

    public final void setStatus(FeedStatus feedStatus) {
        this.status = feedStatus;
    }

    public final int getLocalPublishState() {
        return this.localPublishState;
    }

    public final void setLocalPublishState(int n) {
        this.localPublishState = n;
    }

    /**
     * Uses id itself when it parses as a long, so "7001" gives 7001. Otherwise it falls back to
     * the id string's own hash: "abc" gives "abc".hashCode(), and a null id gives 0. The key
     * depends on id alone, so the setters for other fields never change it.
     */
    @Override
    public long getItemId() {
        String id = this.id;
        if (id != null) {
            Long parsed = StringsKt.toLongOrNull(id);
            if (parsed != null) {
                return parsed;
            }
        }
        String id1 = this.id;
        return id1 != null ? id1.hashCode() : 0;
    }

    /**
     * Returns a one-element list holding the cover's display image. It returns null, never an
     * empty list, when imagePost, its cover or the image is missing.
     */
    public final List<ImageModel> getDisplayImages() {
        ImagePostInfo imagePostInfo = this.imagePost;
        if (imagePostInfo != null) {
            ImagePost cover = imagePostInfo.getImagePostCover();
            if (cover != null) {
                ImageModel image = cover.getDisplayImage();
                if (image != null) {
                    return CollectionsKt.listOf(new ImageModel[]{image});
                }
            }
        }
        return null;
    }

    /**
     * Follows the same path as getDisplayImages, but for the cover's thumbnail. Returns null when
     * imagePost, the cover or the thumbnail is missing.
     */
    public final List<ImageModel> getThumbnails() {
        ImagePostInfo imagePostInfo = this.imagePost;
        if (imagePostInfo != null) {
            ImagePost cover = imagePostInfo.getImagePostCover();
            if (cover != null) {
                ImageModel image = cover.getThumbnail();
                if (image != null) {
                    return CollectionsKt.listOf(new ImageModel[]{image});
                }
            }
        }
        return null;
    }

    /**
     * Only the first element of each list is kept. For example, ([a, b], null) stores a cover with
     * display image a and a null thumbnail, and getDisplayImages then returns [a]. When both lists
     * are null or empty, imagePost is cleared to null instead.
     */
    public final void setImages(List<ImageModel> displayImages, List<ImageModel> thumbnails) {
        boolean noDisplayImages = displayImages == null || displayImages.isEmpty();
        if (noDisplayImages && (thumbnails == null || thumbnails.isEmpty())) {
            this.imagePost = null;
            return;
        }
        // getOrNull returns null for an empty list. So an empty display list next to a non-empty
        // thumbnail list gives a null display image rather than an exception.
        this.imagePost = new ImagePostInfo(new ImagePost(
                displayImages != null ? CollectionsKt.getOrNull(displayImages, 0) : null,
                thumbnails != null ? CollectionsKt.getOrNull(thumbnails, 0) : null));
    }

    /**
     * Prefers the cover notice from the review result. If status, its review result or the notice
     * is null, it returns the localized StringIds.snail_removed string, fetched through the App
     * instance, so a Feed with no status gets that fallback text.
     */
    public final String getStatusText() {
        FeedStatus feedStatus = this.status;
        if (feedStatus != null) {
            ReviewResult reviewResult = feedStatus.getReviewResult();
            if (reviewResult != null) {
                String notice = reviewResult.getCoverNotice();
                if (notice != null) {
                    return notice;
                }
            }
        }
        return App.Companion.getInst().getString(StringIds.snail_removed);
    }

    /**
     * True only when status is non-null and FeedStatus.hasReviewResult holds, which means there is
     * a review result whose status is not 0.
     */
    public final boolean isReviewed() {
        FeedStatus feedStatus = this.status;
        boolean bl = feedStatus != null && feedStatus.hasReviewResult();
        return bl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all sixteen fields in declaration order, null-aware for references. The
     * setter-changed fields are included, so whether two feeds are equal can change after a setter
     * call.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Feed)) {
            return false;
        }
        object = (Feed)object;
        if (!Intrinsics.areEqual(this.id, ((Feed)object).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, ((Feed)object).desc)) {
            return false;
        }
        if (this.createTime != ((Feed)object).createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, ((Feed)object).author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUrl, ((Feed)object).shareUrl)) {
            return false;
        }
        if (this.userLiked != ((Feed)object).userLiked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeUrl, ((Feed)object).largeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, ((Feed)object).thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, ((Feed)object).share)) {
            return false;
        }
        if (this.type != ((Feed)object).type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePost, ((Feed)object).imagePost)) {
            return false;
        }
        if (this.authorUserId != ((Feed)object).authorUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, ((Feed)object).region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, ((Feed)object).groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ((Feed)object).status)) {
            return false;
        }
        return this.localPublishState == ((Feed)object).localPublishState;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, as h * 31 + fieldHash, with 0
     * for null references. This keeps it consistent with equals, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        String string2 = this.id;
        int n = 0;
        int n2 = string2 == null ? 0 : string2.hashCode();
        string2 = this.desc;
        int n3 = string2 == null ? 0 : string2.hashCode();
        int n4 = CompatHelper.longToHash(this.createTime);
        Object object = this.author;
        int n5 = object == null ? 0 : object.hashCode();
        string2 = this.shareUrl;
        int n6 = string2 == null ? 0 : string2.hashCode();
        int n7 = CompatHelper.identityInt(this.userLiked);
        object = this.largeUrl;
        int n8 = object == null ? 0 : ((ImageModel)object).hashCode();
        object = this.thumbUrl;
        int n9 = object == null ? 0 : ((ImageModel)object).hashCode();
        object = this.share;
        int n10 = object == null ? 0 : ((Share)object).hashCode();
        int n11 = CompatHelper.identityInt(this.type);
        object = this.imagePost;
        int n12 = object == null ? 0 : ((ImagePostInfo)object).hashCode();
        int n13 = CompatHelper.longToHash(this.authorUserId);
        string2 = this.region;
        int n14 = string2 == null ? 0 : string2.hashCode();
        string2 = this.groupId;
        int n15 = string2 == null ? 0 : string2.hashCode();
        object = this.status;
        if (object != null) {
            n = ((FeedStatus)object).hashCode();
        }
        return ((((((((((((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n11) * 31 + n12) * 31 + n13) * 31 + n14) * 31 + n15) * 31 + n) * 31 + CompatHelper.identityInt(this.localPublishState);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedBean(id=");
        stringBuilder.append((Object)this.id);
        stringBuilder.append(", desc=");
        stringBuilder.append((Object)this.desc);
        stringBuilder.append(", createTime=");
        stringBuilder.append(this.createTime);
        stringBuilder.append(", author=");
        stringBuilder.append(this.author);
        stringBuilder.append(", shareUrl=");
        stringBuilder.append((Object)this.shareUrl);
        stringBuilder.append(", userLiked=");
        stringBuilder.append(this.userLiked);
        stringBuilder.append(", largeUrl=");
        stringBuilder.append(this.largeUrl);
        stringBuilder.append(", thumbUrl=");
        stringBuilder.append(this.thumbUrl);
        stringBuilder.append(", share=");
        stringBuilder.append(this.share);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", imagePost=");
        stringBuilder.append(this.imagePost);
        stringBuilder.append(", authorUserId=");
        stringBuilder.append(this.authorUserId);
        stringBuilder.append(", region=");
        stringBuilder.append((Object)this.region);
        stringBuilder.append(", groupId=");
        stringBuilder.append((Object)this.groupId);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", localPublishState=");
        stringBuilder.append(this.localPublishState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Writes the fields in constructor order. Each nullable nested object (author, largeUrl,
     * thumbUrl, share, imagePost and status) is preceded by an int flag: 0 for null, or 1 followed
     * by its own parcel data. FeedCreator reads that flag to decide whether to consume the data,
     * so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.id);
        parcel.writeString(this.desc);
        parcel.writeLong(this.createTime);
        User2 author = this.author;
        if (author == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            author.writeToParcel(parcel, n);
        }
        parcel.writeString(this.shareUrl);
        parcel.writeInt(this.userLiked);
        ImageModel largeUrl = this.largeUrl;
        if (largeUrl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            largeUrl.writeToParcel(parcel, n);
        }
        ImageModel thumbUrl = this.thumbUrl;
        if (thumbUrl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            thumbUrl.writeToParcel(parcel, n);
        }
        Share share = this.share;
        if (share == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            share.writeToParcel(parcel, n);
        }
        parcel.writeInt(this.type);
        ImagePostInfo imagePost = this.imagePost;
        if (imagePost == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imagePost.writeToParcel(parcel, n);
        }
        parcel.writeLong(this.authorUserId);
        parcel.writeString(this.region);
        parcel.writeString(this.groupId);
        FeedStatus status = this.status;
        if (status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            status.writeToParcel(parcel, n);
        }
        parcel.writeInt(this.localPublishState);
    }

    public static final class FeedCreator implements Parcelable.Creator<Feed> {
        @Override
        public final Feed createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each flag is read just before the object
            // it guards, matching writeToParcel. Any difference in order would shift every later
            // read.
            return new Feed(parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readInt() == 0 ? null : User2.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readInt(), parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Share.CREATOR.createFromParcel(parcel), parcel.readInt(),
                    parcel.readInt() == 0 ? null : ImagePostInfo.CREATOR.createFromParcel(parcel), parcel.readLong(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0 ? FeedStatus.CREATOR.createFromParcel(parcel) : null, parcel.readInt());
        }

        @Override
        public final Feed[] newArray(int size) {
            return new Feed[size];
        }
    }
}
