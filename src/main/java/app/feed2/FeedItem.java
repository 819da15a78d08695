/*
 * Holds one feed moment, with its author, image, likes, privacy, publish and review status, and
 * exposes parts of it to the UI as observable flows. The like, privacy, like-user and
 * publish-status flows are each built lazily from the current field value and write every observed
 * value back through a setter and property reference pair, so flow writes reach the fields but
 * direct setter calls do not reach a flow that is already built. The publish-time text is derived
 * from the shared nowFlow through publishTime, and the display status from the publish-status flow
 * through displayStatus. Replacing the image with loadUrl remembers the previous path in a small
 * static cache that getCachedImage consumes once. The Creator and writeToParcel must read and
 * write the same seventeen fields in the same order.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.LruCache;

import androidx.lifecycle.LiveData;

import com.bytedance.bddatefmt.BDDateFormat;
import com.bytedance.snail.common.base.appinst.App;

import app.ui.state.MutableStateLiveData;
import app.ui.state.WebViewCallback;

import app.compat.CompatHelper;

import config.DialogConfig;

import constant.FeedItemDisplayStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.storage3.SnailLogger;

import app.feed.model.ImageModel;
import app.feed.model.ReviewResult;

import app.ext.StringFormatter;

import app.base.TimelineItem;

public final class FeedItem extends TimelineItem implements WebViewCallback {
    /**
     * Only gives access to the shared nowFlow, the same object sharedNowFlow returns.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an item from data written by writeToParcel; the Creator fixes the field order both
     * sides rely on.
     */
    public static final Parcelable.Creator<FeedItem> CREATOR = new Creator();

    /**
     * Shared by every item and seeded once with the clock when the class loads; each item's
     * publishTimeText is derived from it through publishTime, so a new time set here is the input
     * for all relative times.
     */
    private static final MutableStateLiveData<Long> nowFlow = new MutableStateLiveData<>(Long.valueOf(System.currentTimeMillis()));
    // Image paths remembered per feed id when the image is replaced.
    private static final LruCache<Long, String> urlPathCache = new LruCache<>(10);
    /**
     * Also exposed as startedAt and itemId and used as the urlPathCache key, so changing it
     * through setStartedAt changes which cached path loadUrl and getCachedImage use.
     */
    private long feedId;
    /**
     * Exposed as the timestamp; publishTime measures elapsed time from it.
     */
    private long createTimeInMs;
    /**
     * A value of 2 makes displayStatus report PUBLISH_FAILED unless the review status takes
     * precedence.
     */
    private int publishStatus;
    private final long uid;
    private String nickname;
    private String username;
    private ImageModel avatar;
    private final boolean self;
    private final String description;
    private ImageModel image;
    private boolean liked;
    /**
     * Replaced as a whole by setLikeUsers, which the likeUsers flow also calls for each value it
     * delivers.
     */
    private List<NamedUid> likeUsers;
    private final int itemType;
    private boolean hasRetried;
    private int privacyStatus;
    private final List<CommentItem> hiddenComments;
    /**
     * A review status of 2 or 1 from this result takes precedence over the publish status in
     * displayStatus; a null result counts as 0.
     */
    private ReviewResult reviewStatus;
    /**
     * Neither parceled nor compared; getUrl and setTitle read and write its request id.
     */
    private final MobInfoModel textContent;
    /**
     * Written only through setTimeout; not parceled, compared or hashed.
     */
    private long updateTime;
    /**
     * Like pinned, UI state that is neither parceled nor part of equals and hashCode.
     */
    private boolean expanded;
    private boolean pinned;
    /**
     * Each of these six is built on the first call to its getter and then reused for the item's
     * life.
     */
    private final Lazy likedFlow$delegate;
    private final Lazy privacyStatusFlow$delegate;
    private final Lazy likeUsersFlow$delegate;
    private final Lazy publishStatusFlow$delegate;
    private final Lazy publishTimeText$delegate;
    private final Lazy displayStatusLive$delegate;

    /**
     * Static bridge that lets DisplayStatusRef, a separate class, reach the private displayStatus.
     */
    public static final FeedItemDisplayStatus displayStatusOf(FeedItem feedItem, int i2) {
        return feedItem.displayStatus(i2);
    }

    public static final MutableStateLiveData<Long> sharedNowFlow() {
        return nowFlow;
    }

    /**
     * Static bridge that lets PublishTimeRef, a separate class, reach the private publishTime.
     */
    public static final String publishTimeOf(FeedItem feedItem, long j2) {
        return feedItem.publishTime(j2);
    }

    // Fills in default values for the arguments whose bits are set in the mask.
    public /* synthetic */ FeedItem(long j2, long j3, int i2, long uid, String origin, String str, ImageModel imageModel, boolean isSelf, String origin3, ImageModel imageModel2, boolean liked, List likeUsers, int itemType, boolean hasRetried, int privacyStatus, List figureOutShownComments, ReviewResult reviewResult, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // For example a mask of 6 (bits 2 and 4) sets createTimeInMs and publishStatus to 0 and
        // keeps the other passed values; bits 1, 8, 16, 32 and 64 are never tested, so feedId,
        // uid, nickname, username and avatar are always taken as passed, and defaulted lists are
        // new empty ArrayLists.
        this(j2, (i3 & 2) != 0 ? 0L : j3, (i3 & 4) != 0 ? 0 : i2, uid, origin, str, imageModel, (i3 & 128) != 0 ? false : isSelf, (i3 & 256) != 0 ? "" : origin3, (i3 & 512) != 0 ? null : imageModel2, (i3 & 1024) != 0 ? false : liked, (i3 & 2048) != 0 ? new ArrayList() : likeUsers, (i3 & 4096) != 0 ? 0 : itemType, (i3 & 8192) != 0 ? false : hasRetried, (i3 & 16384) != 0 ? 0 : privacyStatus, (i3 & 32768) != 0 ? new ArrayList() : figureOutShownComments, (i3 & 65536) != 0 ? null : reviewResult);
    }

    public final long getCreateTimeInMs() {
        return this.createTimeInMs;
    }

    public final int getItemType() {
        return this.itemType;
    }

    /** The moment's feed id (the same value as getStartedAt / getItemId). */
    public final long getFeedId() {
        return this.feedId;
    }

    public final MutableStateLiveData<Boolean> getLikedFlow() {
        return (MutableStateLiveData) this.likedFlow$delegate.getValue();
    }

    public final MutableStateLiveData<Integer> getPrivacyStatusFlow() {
        return (MutableStateLiveData) this.privacyStatusFlow$delegate.getValue();
    }

    public final MutableStateLiveData<List<NamedUid>> getLikeUsersFlow() {
        return (MutableStateLiveData) this.likeUsersFlow$delegate.getValue();
    }

    public final MutableStateLiveData<Integer> getPublishStatusFlow() {
        return (MutableStateLiveData) this.publishStatusFlow$delegate.getValue();
    }

    public final LiveData<String> getPublishTimeText() {
        return (LiveData) this.publishTimeText$delegate.getValue();
    }

    public final LiveData<FeedItemDisplayStatus> getDisplayStatusLive() {
        return (LiveData) this.displayStatusLive$delegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MutableStateLiveData<Long> getNowFlow() {
            return FeedItem.sharedNowFlow();
        }
    }

    public static final class Creator implements Parcelable.Creator<FeedItem> {
        @Override
        public final FeedItem createFromParcel(Parcel in2) {
            // Reads in exactly the order writeToParcel writes; a field added to one side must be
            // added to the other at the same position, or every later read shifts.
            long feedId = in2.readLong();
            long createTimeInMs = in2.readLong();
            int publishStatus = in2.readInt();
            long uid = in2.readLong();
            String nickname = in2.readString();
            String username = in2.readString();
            ImageModel avatar = (ImageModel) in2.readParcelable(FeedItem.class.getClassLoader());
            // Booleans travel as ints, and any nonzero value reads as true.
            boolean isSelf = in2.readInt() != 0;
            String description = in2.readString();
            ImageModel image = (ImageModel) in2.readParcelable(FeedItem.class.getClassLoader());
            boolean liked = in2.readInt() != 0;
            // Each list is preceded by its count, then that many entries are read with the element
            // type's CREATOR; a count of 0 gives an empty list.
            int likeUsersSize = in2.readInt();
            List arrayList = new ArrayList(likeUsersSize);
            for (int i2 = 0; i2 != likeUsersSize; i2++) {
                arrayList.add(NamedUid.CREATOR.createFromParcel(in2));
            }
            int itemType = in2.readInt();
            boolean hasRetried = in2.readInt() != 0;
            int privacyStatus = in2.readInt();
            int hiddenCommentsSize = in2.readInt();
            List arrayList2 = new ArrayList(hiddenCommentsSize);
            for (int i3 = 0; i3 != hiddenCommentsSize; i3++) {
                arrayList2.add(CommentItem.CREATOR.createFromParcel(in2));
            }
            // reviewStatus comes last, matching its place at the end of writeToParcel; updateTime,
            // expanded, pinned, loadedFromCache, textContent and positionInfo are not in the
            // parcel and start at their defaults.
            return new FeedItem(feedId, createTimeInMs, publishStatus, uid, nickname, username, avatar, isSelf, description, image, liked, arrayList, itemType, hasRetried, privacyStatus, arrayList2, (ReviewResult) in2.readParcelable(FeedItem.class.getClassLoader()));
        }

        @Override
        public final FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    }

    public FeedItem(long feedId, long createTimeInMs, int publishStatus, long uid, String nickname, String username, ImageModel avatar, boolean isSelf, String description, ImageModel image, boolean liked, List<NamedUid> likeUsers, int itemType, boolean hasRetried, int privacyStatus, List<CommentItem> hiddenComments, ReviewResult reviewResult) {
        super(null, null, null, 0, 0, false, false, 127, null);
        this.feedId = feedId;
        this.createTimeInMs = createTimeInMs;
        this.publishStatus = publishStatus;
        this.uid = uid;
        this.nickname = nickname;
        this.username = username;
        this.avatar = avatar;
        this.self = isSelf;
        this.description = description;
        this.image = image;
        this.liked = liked;
        this.likeUsers = likeUsers;
        this.itemType = itemType;
        this.hasRetried = hasRetried;
        this.privacyStatus = privacyStatus;
        this.hiddenComments = hiddenComments;
        this.reviewStatus = reviewResult;
        this.textContent = new MobInfoModel(null, 0, 0, false, 15, null);
        // Each flow starts with the current value and writes observed changes back into the item.
        this.likedFlow$delegate = LazyKt.lazy(new Function0<MutableStateLiveData<Boolean>>() {
            @Override
            public final MutableStateLiveData<Boolean> invoke() {
                // Seeded when the getter is first called, not at construction, so a value set with
                // setLiked before then is picked up, but later direct setLiked calls are not.
                MutableStateLiveData<Boolean> mutableStateLiveData = new MutableStateLiveData<>(FeedItem.this.getLiked());
                final Function1 setter = new LikedSetter(new LikedProperty(FeedItem.this));
                // Registered without a lifecycle owner, so every value the flow delivers is
                // written back to liked through LikedSetter and LikedProperty, whatever state any
                // screen is in.
                mutableStateLiveData.observeForever(value -> setter.invoke(value));
                return mutableStateLiveData;
            }
        });
        this.privacyStatusFlow$delegate = LazyKt.lazy(new Function0<MutableStateLiveData<Integer>>() {
            @Override
            public final MutableStateLiveData<Integer> invoke() {
                MutableStateLiveData<Integer> mutableStateLiveData = new MutableStateLiveData<>(FeedItem.this.getPrivacyStatus());
                final Function1 setter = new PrivacyStatusSetter(new PrivacyStatusProperty(FeedItem.this));
                mutableStateLiveData.observeForever(value -> setter.invoke(value));
                return mutableStateLiveData;
            }
        });
        this.likeUsersFlow$delegate = LazyKt.lazy(new Function0<MutableStateLiveData<List<NamedUid>>>() {
            @Override
            public final MutableStateLiveData<List<NamedUid>> invoke() {
                // Starts from whatever list getLikeUsers returns at first access; values written
                // back replace the field's list reference through LikeUsersProperty.
                MutableStateLiveData<List<NamedUid>> mutableStateLiveData = new MutableStateLiveData<>(FeedItem.this.getLikeUsers());
                final Function1 setter = new LikeUsersSetter(new LikeUsersProperty(FeedItem.this));
                mutableStateLiveData.observeForever(value -> setter.invoke(value));
                return mutableStateLiveData;
            }
        });
        this.publishStatusFlow$delegate = LazyKt.lazy(new Function0<MutableStateLiveData<Integer>>() {
            @Override
            public final MutableStateLiveData<Integer> invoke() {
                // Its write-back goes through setPublishStatus, and displayStatusLive is built on
                // this flow, so reading displayStatusLive creates it too.
                MutableStateLiveData<Integer> mutableStateLiveData = new MutableStateLiveData<>(FeedItem.this.getPublishStatus());
                final Function1 setter = new PublishStatusSetter(new PublishStatusProperty(FeedItem.this));
                mutableStateLiveData.observeForever(value -> setter.invoke(value));
                return mutableStateLiveData;
            }
        });
        this.publishTimeText$delegate = LazyKt.lazy(new Function0<LiveData<String>>() {
            @Override
            public final LiveData<String> invoke() {
                // Hands map2 a reference to publishTime bound to this item, so the text depends on
                // both the shared clock value and this item's createTimeInMs.
                return Companion.getNowFlow().map2(new PublishTimeRef(FeedItem.this));
            }
        });
        this.displayStatusLive$delegate = LazyKt.lazy(new Function0<LiveData<FeedItemDisplayStatus>>() {
            @Override
            public final LiveData<FeedItemDisplayStatus> invoke() {
                // Built on publishStatusFlow with a reference to displayStatus; reviewStatus is
                // read inside displayStatus at that moment rather than observed.
                return FeedItem.this.getPublishStatusFlow().map2(new DisplayStatusRef(FeedItem.this));
            }
        });
    }

    @Override
    public long getStartedAt() {
        return this.feedId;
    }

    @Override
    public void setStartedAt(long j2) {
        this.feedId = j2;
    }

    @Override
    public long getTimestamp() {
        return this.createTimeInMs;
    }

    @Override
    public void setTimestamp(long j2) {
        this.createTimeInMs = j2;
    }

    @Override
    public void setPublishStatus(int i2) {
        // Writes only the field; an already built publishStatusFlow and the display status derived
        // from it keep their last value until the flow itself is set.
        this.publishStatus = i2;
    }

    @Override
    public int getPublishStatus() {
        return this.publishStatus;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAvatar(ImageModel imageModel) {
        this.avatar = imageModel;
    }

    public final ImageModel getAvatar() {
        return this.avatar;
    }

    public final boolean isSelf() {
        return this.self;
    }

    public final void setImage(ImageModel imageModel) {
        this.image = imageModel;
    }

    public final ImageModel getImage() {
        return this.image;
    }

    public final void setLiked(boolean z2) {
        this.liked = z2;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final void setLikeUsers(List<NamedUid> list) {
        this.likeUsers = list;
    }

    public final List<NamedUid> getLikeUsers() {
        return this.likeUsers;
    }

    public final void setHasRetried(boolean z2) {
        this.hasRetried = z2;
    }

    public final boolean getHasRetried() {
        return this.hasRetried;
    }

    public final void setPrivacyStatus(int i2) {
        this.privacyStatus = i2;
    }

    public final int getPrivacyStatus() {
        return this.privacyStatus;
    }

    public final List<CommentItem> getHiddenComments() {
        return this.hiddenComments;
    }

    public final ReviewResult getReviewStatus() {
        return this.reviewStatus;
    }

    /** The review notices shown under the moment and over its cover. */
    public final model.DisplayTexts getDisplayTexts() {
        return model.DisplayTexts.of(this.reviewStatus);
    }

    public final MobInfoModel getTextContent() {
        return this.textContent;
    }

    @Override
    public void setTimeout(long j2) {
        this.updateTime = j2;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Not parceled or compared; each instance, including one rebuilt from a parcel, gets its own
     * new PositionInfo.
     */
    private final transient feedlist.PositionInfo positionInfo = new feedlist.PositionInfo();
    private transient boolean loadedFromCache;

    /** Its index among the list's feeds and the number of comment rows under it. */
    public final feedlist.PositionInfo getPositionInfo() {
        return this.positionInfo;
    }

    public final boolean isLoadedFromCache() {
        return this.loadedFromCache;
    }

    public final void setLoadedFromCache(boolean loadedFromCache) {
        this.loadedFromCache = loadedFromCache;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean z2) {
        this.expanded = z2;
    }

    public final void setPinned(boolean z2) {
        this.pinned = z2;
    }

    @Override
    public String getUrl() {
        return this.textContent.getRequestId();
    }

    @Override
    public void setTitle(String str) {
        this.textContent.setRequestId(str);
    }

    @Override
    public long getItemId() {
        return getStartedAt();
    }

    @Override
    public void loadUrl(final ImageModel imageModel) {
        final String str;
        ImageModel imageModel2 = this.image;
        if (imageModel2 != null && (str = imageModel2.getPath()) != null) {
            urlPathCache.put(Long.valueOf(getStartedAt()), str);
            SnailLogger.debugDefault(SnailLogger.instance, "FeedItem", false, new Function0<String>() {
                @Override
                public final String invoke() {
                    return "updateImage() called: feedId = " + FeedItem.this.getStartedAt() + ", urlPathCache = " + str + "\uff0c preload = " + imageModel.getPath();
                }
            }, 2, null);
        }
        imageModel.prepare();
        this.image = imageModel;
    }

    // Uses the path remembered for this feed once, when it still points to an existing file.
    public final ImageModel getCachedImage() {
        String cachedPath = urlPathCache.get(Long.valueOf(getStartedAt()));
        if (cachedPath != null) {
            if (!kotlin.text.StringsKt.startsWith(cachedPath, "file://", false) || !new File(cachedPath.substring("file://".length())).exists()) {
                cachedPath = null;
            }
            if (cachedPath != null) {
                ImageModel imageModelF = new ImageModel(null, kotlin.collections.CollectionsKt.listOf(cachedPath), 0, 0, 13, null);
                // Removed only on this successful return, so the next call for the same feed id
                // returns image unless loadUrl stores a new path.
                urlPathCache.remove(Long.valueOf(getStartedAt()));
                return imageModelF;
            }
        }
        return this.image;
    }

    private final String publishTime(long j2) {
        // Elapsed time from creation to the given now; a createTimeInMs in the future gives a
        // negative value that fails every check below and ends at justNow.
        long duration = j2 - getTimestamp();
        // Seven whole days or more shows a date instead of a relative time.
        if (java.util.concurrent.TimeUnit.MILLISECONDS.toDays(duration) >= 7L) {
            // Only the year text of now and of the creation time is compared, so a moment ten days
            // old created in the previous year compares unequal and takes the first format.
            BDDateFormat yearFormat = new BDDateFormat("YYYY");
            // Items from another year are shown with the "ll" pattern, items from the current year with "ll-Y".
            if (!Intrinsics.areEqual(BDDateFormat.d(yearFormat, j2, null, 2, null), BDDateFormat.d(yearFormat, getTimestamp(), null, 2, null))) {
                return BDDateFormat.d(new BDDateFormat("ll"), getTimestamp(), null, 2, null);
            }
            return BDDateFormat.d(new BDDateFormat("ll-Y"), getTimestamp(), null, 2, null);
        }
        // Under seven days the largest whole unit wins: 3 days 5 hours gives daysAgo with 3, while
        // 2 hours 30 minutes gives 0 days, which is nulled, and then hoursAgo with 2.
        Long lValueOf = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(duration);
        if (lValueOf.longValue() <= 0L) {
            lValueOf = null;
        }
        if (lValueOf != null) {
            return StringFormatter.getString(App.holder.getAppKey(), DialogConfig.daysAgo, (int) lValueOf.longValue());
        }
        Long lValueOf2 = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(duration);
        if (lValueOf2.longValue() <= 0L) {
            lValueOf2 = null;
        }
        if (lValueOf2 != null) {
            return StringFormatter.getString(App.holder.getAppKey(), DialogConfig.hoursAgo, (int) lValueOf2.longValue());
        }
        // Strictly more than 5 minutes: 40 minutes gives minutesAgo with 40, while 5 minutes 59
        // seconds truncates to 5 and falls through to justNow.
        if (java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(duration) > 5L) {
            return StringFormatter.getString(App.holder.getAppKey(), DialogConfig.minutesAgo, (int) java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(duration));
        }
        return StringFormatter.getString(App.holder.getAppKey(), DialogConfig.justNow);
    }

    /**
     * Review status is checked first: review 1 with publish status 2 gives PROHIBITED. Only when
     * the review status is neither 2 nor 1 does publish status 2 give PUBLISH_FAILED, and any
     * other publish status gives NORMAL.
     */
    private final FeedItemDisplayStatus displayStatus(int i2) {
        ReviewResult reviewResult = this.reviewStatus;
        int reviewStatus = reviewResult != null ? reviewResult.getReviewStatus() : 0;
        if (reviewStatus == 2) {
            return FeedItemDisplayStatus.IN_REVIEWING;
        }
        if (reviewStatus == 1) {
            return FeedItemDisplayStatus.PROHIBITED;
        }
        if (i2 != 2) {
            return FeedItemDisplayStatus.NORMAL;
        }
        return FeedItemDisplayStatus.PUBLISH_FAILED;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.feedId);
        out.writeLong(this.createTimeInMs);
        out.writeInt(this.publishStatus);
        out.writeLong(this.uid);
        out.writeString(this.nickname);
        out.writeString(this.username);
        out.writeParcelable(this.avatar, flags);
        out.writeInt(this.self ? 1 : 0);
        out.writeString(this.description);
        out.writeParcelable(this.image, flags);
        out.writeInt(this.liked ? 1 : 0);
        List<NamedUid> list = this.likeUsers;
        // Each list is written as its size followed by each entry's own writeToParcel, matching
        // the Creator's counted loops.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((NamedUid) it.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.itemType);
        out.writeInt(this.hasRetried ? 1 : 0);
        out.writeInt(this.privacyStatus);
        List<CommentItem> list2 = this.hiddenComments;
        out.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((CommentItem) it2.next()).writeToParcel(out, flags);
        }
        out.writeParcelable(this.reviewStatus, flags);
    }

    /**
     * Compares the same seventeen fields the parcel carries; updateTime, expanded, pinned,
     * textContent, positionInfo and loadedFromCache are ignored, so items that differ only in UI
     * state are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedItem)) {
            return false;
        }
        FeedItem feedItem = (FeedItem) obj;
        return getStartedAt() == feedItem.getStartedAt() && getTimestamp() == feedItem.getTimestamp() && getPublishStatus() == feedItem.getPublishStatus() && this.uid == feedItem.uid && Intrinsics.areEqual(this.nickname, feedItem.nickname) && Intrinsics.areEqual(this.username, feedItem.username) && Intrinsics.areEqual(this.avatar, feedItem.avatar) && this.self == feedItem.self && Intrinsics.areEqual(this.description, feedItem.description) && Intrinsics.areEqual(this.image, feedItem.image) && this.liked == feedItem.liked && Intrinsics.areEqual(this.likeUsers, feedItem.likeUsers) && this.itemType == feedItem.itemType && this.hasRetried == feedItem.hasRetried && this.privacyStatus == feedItem.privacyStatus && Intrinsics.areEqual(this.hiddenComments, feedItem.hiddenComments) && Intrinsics.areEqual(this.reviewStatus, feedItem.reviewStatus);
    }

    /**
     * Folds the same fields as equals, in the same order, with factor 31, so equal items hash
     * alike; a null image or reviewStatus contributes 0.
     */
    public int hashCode() {
        int result = ((((((CompatHelper.longToHash(getStartedAt()) * 31 + CompatHelper.longToHash(getTimestamp())) * 31 + CompatHelper.identityInt(getPublishStatus())) * 31 + CompatHelper.longToHash(this.uid)) * 31 + this.nickname.hashCode()) * 31 + this.username.hashCode()) * 31 + this.avatar.hashCode()) * 31;
        result = (result + (this.self ? 1 : 0)) * 31 + this.description.hashCode();
        ImageModel imageModel = this.image;
        result = result * 31 + (imageModel == null ? 0 : imageModel.hashCode());
        result = result * 31 + (this.liked ? 1 : 0);
        result = (result * 31 + this.likeUsers.hashCode()) * 31 + CompatHelper.identityInt(this.itemType);
        result = result * 31 + (this.hasRetried ? 1 : 0);
        result = (result * 31 + CompatHelper.identityInt(this.privacyStatus)) * 31 + this.hiddenComments.hashCode();
        ReviewResult reviewResult = this.reviewStatus;
        return result * 31 + (reviewResult != null ? reviewResult.hashCode() : 0);
    }

    public String toString() {
        return "FeedItem(feedId=" + getStartedAt() + ", createTimeInMs=" + getTimestamp() + ", publishStatus=" + getPublishStatus() + ", uid=" + this.uid + ", nickname=" + this.nickname + ", username=" + this.username + ", avatar=" + this.avatar + ", isSelf=" + this.self + ", description=" + this.description + ", image=" + this.image + ", liked=" + this.liked + ", likeUsers=" + this.likeUsers + ", itemType=" + this.itemType + ", hasRetried=" + this.hasRetried + ", privacyStatus=" + this.privacyStatus + ", hiddenComments=" + this.hiddenComments + ", reviewStatus=" + this.reviewStatus + ")";
    }
}
