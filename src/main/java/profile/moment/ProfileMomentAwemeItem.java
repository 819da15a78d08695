/*
 * Wraps a Feed as a Parcelable profile moment list entry, copying the feed id, publish status and
 * creation time into fields with setters, alongside privacy status and review result. The mask
 * constructor fills unspecified arguments from the feed, and copy$default fills them from an
 * existing item. A static Creator rebuilds instances from a Parcel in the field order
 * writeToParcel uses. Diffing compares thumbnails and statuses, equals reuses that check, and the
 * item id falls back to the hash code when no feed id is set.
 */
package profile.moment;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import diff.DiffItem;

import app.feed.model.Feed;
import app.feed.model.FeedStatus;
import app.feed.model.ImageModel;
import app.feed.model.ReviewResult;
import app.feed.model.Visibility;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.state.WebViewCallback;

public final class ProfileMomentAwemeItem
  extends BaseProfileMomentItem
  implements WebViewCallback
{
  public static final Parcelable.Creator<ProfileMomentAwemeItem> CREATOR = new ProfileMomentAwemeItem.Creator();
  private long sortKey;
  private final Feed data;
  private long feedId;
  private int publishStatus;
  private long createTimeInMs;
  private int privacyStatus;
  private ReviewResult reviewStatus;
  /**
   * Starts empty and setTitle rejects null, so getUrl never returns null.
   */
  private String remark = "";
  
  @Override
  public void loadUrl(ImageModel paramUrlModel)
  {
    // Hands the image model to the shared WebViewCallback default implementation, with this item
    // as receiver.
    WebViewCallback.DefaultImpls.checkUrl(this, paramUrlModel);
  }
  
  // Each set bit of the mask replaces the matching argument with a value taken from the feed.
  public ProfileMomentAwemeItem(Feed paramFeed, long paramLong1, int paramInt1, long paramLong2, int paramInt2, ReviewResult paramReviewResult, int mask, DefaultConstructorMarker marker)
  {
    // Bit 1 is never consulted, so the feed is always passed through. With bit 8 set, a feed
    // create time of 12 becomes 12000. A null feed gives 0 for id, publish state and time.
    this(paramFeed,
        (mask & 2) != 0 ? defaultFeedId(paramFeed) : paramLong1,
        (mask & 4) != 0 ? (paramFeed != null ? paramFeed.getLocalPublishState() : 0) : paramInt1,
        (mask & 8) != 0 ? (paramFeed != null ? paramFeed.getCreateTime() : 0L) * 1000 : paramLong2,
        (mask & 0x10) != 0 ? defaultPrivacyStatus(paramFeed) : paramInt2,
        (mask & 0x20) != 0 ? defaultReviewStatus(paramFeed) : paramReviewResult);
  }
  
  public ProfileMomentAwemeItem(Feed paramFeed, long paramLong1, int paramInt1, long paramLong2, int paramInt2, ReviewResult paramReviewResult)
  {
    // Registers the fixed aweme item code with the base class; the marker argument is null.
    super(ProfileMomentItemType.PROFILE_MOMENT_AWEME_ITEM.getCode(), null);
    this.data = paramFeed;
    this.feedId = paramLong1;
    this.publishStatus = paramInt1;
    this.createTimeInMs = paramLong2;
    this.privacyStatus = paramInt2;
    this.reviewStatus = paramReviewResult;
  }
  
  private static long defaultFeedId(Feed paramFeed)
  {
    // Parses the feed's string id as a long, so "123" gives 123; a null feed, a null id or
    // non-numeric text such as "abc" gives 0.
    if (paramFeed != null)
    {
      String id = paramFeed.getId();
      if (id != null)
      {
        Long parsed = StringsKt.toLongOrNull(id);
        if (parsed != null) {
          return parsed;
        }
      }
    }
    return 0L;
  }
  
  private static int defaultPrivacyStatus(Feed paramFeed)
  {
    // Uses the feed status's private status, or the FRIENDS visibility value when the feed or its
    // status is null.
    if (paramFeed != null)
    {
      FeedStatus status = paramFeed.getStatus();
      if (status != null) {
        return status.getPrivateStatus();
      }
    }
    return Visibility.FRIENDS.getValue();
  }
  
  private static ReviewResult defaultReviewStatus(Feed paramFeed)
  {
    // Yields the feed status's review result, or null when the feed or its status is missing.
    if (paramFeed != null)
    {
      FeedStatus status = paramFeed.getStatus();
      if (status != null) {
        return status.getReviewResult();
      }
    }
    return null;
  }
  
  public final Feed getData()
  {
    return this.data;
  }
  
  /**
   * These interface accessors map onto fields. getStartedAt and setStartedAt use feedId,
   * setPublishStatus and getPublishStatus use publishStatus, the timestamp pair uses createTimeInMs,
   * and setTitle and getUrl use remark.
   */
  @Override
  public long getStartedAt()
  {
    return this.feedId;
  }
  
  @Override
  public void setStartedAt(long paramLong)
  {
    this.feedId = paramLong;
  }
  
  @Override
  public void setPublishStatus(int paramInt)
  {
    this.publishStatus = paramInt;
  }
  
  @Override
  public int getPublishStatus()
  {
    return this.publishStatus;
  }
  
  @Override
  public long getTimestamp()
  {
    return this.createTimeInMs;
  }
  
  @Override
  public void setTimestamp(long paramLong)
  {
    this.createTimeInMs = paramLong;
  }
  
  public final int getPrivacyStatus()
  {
    return this.privacyStatus;
  }
  
  @Override
  public long getItemId()
  {
    // A feed id of 0 means none, so the id falls back to hashCode; feed id 42 gives 42.
    Long localObject = Long.valueOf(getStartedAt());
    if (localObject.longValue() == 0L) {
      localObject = null;
    }
    return localObject != null ? localObject.longValue() : hashCode();
  }
  
  @Override
  public void setTitle(String paramString)
  {
    // Null is rejected with an exception before the remark is replaced.
    Intrinsics.checkNotNullParameter(paramString, "<set-?>");
    this.remark = paramString;
  }
  
  @Override
  public String getUrl()
  {
    return this.remark;
  }
  
  @Override
  public void setTimeout(long paramLong)
  {
    this.sortKey = paramLong;
  }
  
  @Override
  public boolean areContentsTheSame(DiffItem paramDiffItem)
  {
    Intrinsics.checkNotNullParameter(paramDiffItem, "other");
    // Only another aweme item can match, and only one that areItemsTheSame already accepts.
    // Thumbnails, publish status, privacy status and review result must then all be equal; a null
    // feed counts as a null thumbnail list.
    boolean bool2 = paramDiffItem instanceof ProfileMomentAwemeItem;
    boolean bool1 = false;
    if (!bool2) {
      return false;
    }
    if (areItemsTheSame(paramDiffItem))
    {
      ProfileMomentAwemeItem localItem = (ProfileMomentAwemeItem)paramDiffItem;
      Feed otherData = localItem.data;
      List localObject1 = otherData != null ? otherData.getThumbnails() : null;
      Feed ownData = this.data;
      if ((Intrinsics.areEqual(localObject1, ownData != null ? ownData.getThumbnails() : null)) && (localItem.getPublishStatus() == getPublishStatus()) && (localItem.privacyStatus == this.privacyStatus) && (Intrinsics.areEqual(localItem.reviewStatus, this.reviewStatus))) {
        bool1 = true;
      }
    }
    return bool1;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // Equality is the same check as areContentsTheSame.
    return (paramObject instanceof ProfileMomentAwemeItem) && areContentsTheSame((DiffItem)paramObject);
  }
  
  public static ProfileMomentAwemeItem copy$default(ProfileMomentAwemeItem item, Feed paramFeed, long paramLong1, int paramInt1, long paramLong2, int paramInt2, ReviewResult paramReviewResult, int mask, Object paramObject)
  {
    // Each set mask bit keeps the item's current value for that argument: 1 feed, 2 feed id, 4
    // publish status, 8 timestamp, 0x10 privacy, 0x20 review result. Mask 0x3E therefore changes
    // only the feed.
    return item.copy((mask & 1) != 0 ? item.data : paramFeed, (mask & 2) != 0 ? item.getStartedAt() : paramLong1, (mask & 4) != 0 ? item.getPublishStatus() : paramInt1,
        (mask & 8) != 0 ? item.getTimestamp() : paramLong2, (mask & 0x10) != 0 ? item.privacyStatus : paramInt2, (mask & 0x20) != 0 ? item.reviewStatus : paramReviewResult);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public int hashCode()
  {
    Feed localObject = this.data;
    // Folds the six constructor values with multiplier 31, passing each long through
    // CompatHelper.longToHash and each int through identityInt; a null feed or review result adds
    // 0.
    int i = (((((localObject == null ? 0 : localObject.hashCode()) * 31 + CompatHelper.longToHash(getStartedAt())) * 31 + CompatHelper.identityInt(getPublishStatus())) * 31 + CompatHelper.longToHash(getTimestamp()))
        * 31 + CompatHelper.identityInt(this.privacyStatus)) * 31;
    ReviewResult localReviewResult = this.reviewStatus;
    return i + (localReviewResult != null ? localReviewResult.hashCode() : 0);
  }
  
  public final ProfileMomentAwemeItem copy(Feed paramFeed, long paramLong1, int paramInt1, long paramLong2, int paramInt2, ReviewResult paramReviewResult)
  {
    return new ProfileMomentAwemeItem(paramFeed, paramLong1, paramInt1, paramLong2, paramInt2, paramReviewResult);
  }
  
  @Override
  public String toString()
  {
    return "ProfileMomentItem(data=" + this.data + ", " + "feedId=" + getStartedAt() + ", " + "publishStatus=" + getPublishStatus() + ", " + "createTimeInMs=" + getTimestamp() + ", " + "privacyStatus=" + this.privacyStatus + ", " + "reviewStatus=" + this.reviewStatus + ")";
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    // Writes the six constructor values in argument order; Creator reads them back in this same
    // order, so both sides must change together.
    out.writeParcelable(this.data, flags);
    out.writeLong(this.feedId);
    out.writeInt(this.publishStatus);
    out.writeLong(this.createTimeInMs);
    out.writeInt(this.privacyStatus);
    out.writeParcelable(this.reviewStatus, flags);
  }
  
  public static final class Creator
    implements Parcelable.Creator<ProfileMomentAwemeItem>
  {
    @Override
    public final ProfileMomentAwemeItem createFromParcel(Parcel parcel)
    {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Feed and review result are read with this class's class loader, in the order writeToParcel
      // wrote them.
      return new ProfileMomentAwemeItem((Feed)parcel.readParcelable(ProfileMomentAwemeItem.class.getClassLoader()), parcel.readLong(),
          parcel.readInt(), parcel.readLong(), parcel.readInt(),
          (ReviewResult)parcel.readParcelable(ProfileMomentAwemeItem.class.getClassLoader()));
    }
    
    @Override
    public final ProfileMomentAwemeItem[] newArray(int size)
    {
      return new ProfileMomentAwemeItem[size];
    }
  }
}
