/*
 * Models one friend-request row as a parcelable TimelineItem and tells a diffing list how two rows
 * relate. getItemId turns the user's uid into an id, areContentsTheSame decides whether a row can
 * stay as it is, and getChangePayload reports which parts changed as a FriendRequestItemPayload.
 * The two link flags are stored both here and in the base class, and isVisible, setDirty and
 * isLinkPreNextChange touch only the local copies. writeToParcel and FriendRequestItemCreator must
 * stay in step field by field, with a presence int before each nullable value.
 */
package friendrequest;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.TimelineItem;

import diff.DiffItem;

import app.ext.ValueUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.feed.model.User2;

import com.bytedance.snail.friend.api.model.response.RequestMessageInfo;

import app.chat.uid.UidUtilsKt;

public final class FriendRequestItem extends TimelineItem implements UserItem {

    private final User2 user;

    private final RequestMessageInfo requestMessageInfo;

    private final boolean isItemUnread;

    private final String showTime;

    private final Long newestApplyTime;

    /**
     * Mutable, unlike most fields. isVisible returns it, and copy$default reads it through
     * isVisible.
     */
    private boolean shouldBeLinked;

    /**
     * Mutable, and setDirty writes it. When true, areContentsTheSame returns false and the value
     * becomes the payload's changeLink flag.
     */
    private boolean linkPreNextChange;

    public FriendRequestItem(User2 user, RequestMessageInfo requestMessageInfo, boolean isItemUnread, String showTime, Long newestApplyTime, boolean shouldBeLinked, boolean linkPreNextChange) {
        // The two link flags also go to TimelineItem, but setDirty here updates only the local
        // field.
        super(null, null, null, 0, 0, shouldBeLinked, linkPreNextChange, 31, null);
        // A null user or showTime throws before any field is set. requestMessageInfo and
        // newestApplyTime may be null.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(showTime, "showTime");
        this.user = user;
        this.requestMessageInfo = requestMessageInfo;
        this.isItemUnread = isItemUnread;
        this.showTime = showTime;
        this.newestApplyTime = newestApplyTime;
        this.shouldBeLinked = shouldBeLinked;
        this.linkPreNextChange = linkPreNextChange;
    }

    public FriendRequestItem(User2 user, RequestMessageInfo requestMessageInfo, boolean isItemUnread, String showTime, Long newestApplyTime, boolean shouldBeLinked, boolean linkPreNextChange, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for a default: 2 gives a null info, 4 a false unread
        // flag, 8 an empty showTime, 16 a null apply time, and 32 and 64 false link flags. There
        // is no bit 1, so user is always taken as given. Mask 8, for example, keeps everything
        // except showTime, which becomes "". The marker is unused.
        this(user, (mask & 2) != 0 ? null : requestMessageInfo, (mask & 4) != 0 ? false : isItemUnread, (mask & 8) != 0 ? "" : showTime, (mask & 16) != 0 ? null : newestApplyTime, (mask & 32) != 0 ? false : shouldBeLinked, (mask & 64) != 0 ? false : linkPreNextChange);
    }

    @Override
    public User2 getUser() {
        return user;
    }

    public final RequestMessageInfo getRequestMessageInfo() {
        return requestMessageInfo;
    }

    public final boolean isItemUnread() {
        return isItemUnread;
    }

    public final String getShowTime() {
        return showTime;
    }

    public final Long getNewestApplyTime() {
        return newestApplyTime;
    }

    @Override
    public boolean isVisible() {
        return this.shouldBeLinked;
    }

    @Override
    public void setDirty(boolean z) {
        this.linkPreNextChange = z;
    }

    public boolean isLinkPreNextChange() {
        return this.linkPreNextChange;
    }

    // Numeric uid when it parses as a long, otherwise the uid's hash code.
    @Override
    public long getItemId() {
        Long parsedId;
        String uid = getUser().getUid();
        // A null uid returns 0. A non-numeric uid falls back to its String hash, so "123" gives
        // 123 while "abc" gives 96354.
        if (uid == null || (parsedId = StringsKt.toLongOrNull(uid)) == null) {
            String uid2 = getUser().getUid();
            return uid2 != null ? uid2.hashCode() : 0L;
        }
        return parsedId.longValue();
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        boolean hasShowTime;
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof FriendRequestItem)) {
            return false;
        }
        // Returns true only when relation type, unread flag and showTime all match, showTime is
        // non-empty, this item's linkPreNextChange is false and the request infos are equal. An
        // empty showTime therefore always counts as changed, and newestApplyTime is never
        // compared.
        if (user.getRelationType() == ((FriendRequestItem) other).user.getRelationType() && isItemUnread == ((FriendRequestItem) other).isItemUnread && Intrinsics.areEqual(showTime, ((FriendRequestItem) other).showTime)) {
            hasShowTime = showTime.length() > 0;
            if (hasShowTime && !isLinkPreNextChange()) {
                return Intrinsics.areEqual(requestMessageInfo, ((FriendRequestItem) other).requestMessageInfo);
            }
        }
        return false;
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        boolean showTimeChanged;
        boolean requestTextChanged;
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof FriendRequestItem)) {
            return null;
        }
        boolean relationChanged = user.getRelationType() != ((FriendRequestItem) other).user.getRelationType();
        boolean unreadChanged = isItemUnread != ((FriendRequestItem) other).isItemUnread;
        // showTimeChanged needs this item's showTime to be non-empty. Going from "" to "5m" leaves
        // it false, while going from "5m" to "6m" sets it.
        if (!Intrinsics.areEqual(showTime, ((FriendRequestItem) other).showTime) && (showTime.length() > 0)) {
            showTimeChanged = true;
        } else {
            showTimeChanged = false;
        }
        if (Intrinsics.areEqual(requestMessageInfo, ((FriendRequestItem) other).requestMessageInfo)) {
            requestTextChanged = false;
        } else {
            requestTextChanged = true;
        }
        // A true linkPreNextChange on its own is enough to produce a payload. Its changeLink flag
        // comes only from this item, never from other.
        if (!relationChanged && !unreadChanged && !showTimeChanged && !isLinkPreNextChange() && !requestTextChanged) {
            return null;
        }
        boolean isLinkPreNextChange = isLinkPreNextChange();
        return new FriendRequestItemPayload(relationChanged, unreadChanged, showTimeChanged, isLinkPreNextChange, requestTextChanged);
    }

    /**
     * Passes whether the request key is non-empty, as isNonEmpty judges it, through booleanToInt.
     * A null requestMessageInfo passes null to isNonEmpty.
     */
    public final int getRequestMessageKey() {
        RequestMessageInfo requestMessageInfo = this.requestMessageInfo;
        return ValueUtilsKt.booleanToInt(UidUtilsKt.isNonEmpty(requestMessageInfo != null ? requestMessageInfo.getRequestKey() : null));
    }

    /**
     * Each mask bit keeps the item's current value in place of the argument: 1 user, 2 info, 4
     * unread, 8 showTime, 16 apply time, 32 shouldBeLinked and 64 linkPreNextChange. With mask 68,
     * only unread and linkPreNextChange come from item. The result is always a new object built by
     * copyItem.
     */
    public static /* synthetic */ FriendRequestItem copy$default(FriendRequestItem item, User2 user, RequestMessageInfo requestMessageInfo, boolean isItemUnread, String showTime, Long newestApplyTime, boolean shouldBeLinked, boolean linkPreNextChange, int mask, Object obj) {
        if ((mask & 1) != 0) {
            user = item.getUser();
        }
        if ((mask & 2) != 0) {
            requestMessageInfo = item.requestMessageInfo;
        }
        RequestMessageInfo requestMessageInfo2 = requestMessageInfo;
        if ((mask & 4) != 0) {
            isItemUnread = item.isItemUnread;
        }
        boolean isItemUnread2 = isItemUnread;
        if ((mask & 8) != 0) {
            showTime = item.showTime;
        }
        String showTime2 = showTime;
        if ((mask & 16) != 0) {
            newestApplyTime = item.newestApplyTime;
        }
        Long newestApplyTime2 = newestApplyTime;
        if ((mask & 32) != 0) {
            shouldBeLinked = item.isVisible();
        }
        boolean shouldBeLinked2 = shouldBeLinked;
        if ((mask & 64) != 0) {
            linkPreNextChange = item.isLinkPreNextChange();
        }
        return item.copyItem(user, requestMessageInfo2, isItemUnread2, showTime2, newestApplyTime2, shouldBeLinked2, linkPreNextChange);
    }

    /**
     * Repeats the non-null checks, so a copy fails at once on a null user or showTime.
     */
    public final FriendRequestItem copyItem(User2 user, RequestMessageInfo requestMessageInfo, boolean isItemUnread, String showTime, Long newestApplyTime, boolean shouldBeLinked, boolean linkPreNextChange) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(showTime, "showTime");
        return new FriendRequestItem(user, requestMessageInfo, isItemUnread, showTime, newestApplyTime, shouldBeLinked, linkPreNextChange);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendRequestItem)) {
            return false;
        }
        FriendRequestItem that = (FriendRequestItem) o;
        if (!Intrinsics.areEqual(getUser(), that.getUser())) {
            return false;
        }
        if (!Intrinsics.areEqual(requestMessageInfo, that.requestMessageInfo)) {
            return false;
        }
        if (isItemUnread != that.isItemUnread) {
            return false;
        }
        if (!Intrinsics.areEqual(showTime, that.showTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(newestApplyTime, that.newestApplyTime)) {
            return false;
        }
        if (isVisible() != that.isVisible()) {
            return false;
        }
        return isLinkPreNextChange() == that.isLinkPreNextChange();
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals, using factor 31, 0 for a null info or apply time,
        // and 1 or 0 for booleans, so equal items hash equally.
        int hashCode = getUser().hashCode() * 31;
        RequestMessageInfo requestMessageInfo = this.requestMessageInfo;
        int hashCode2 = (hashCode + (requestMessageInfo == null ? 0 : requestMessageInfo.hashCode())) * 31;
        int unread = isItemUnread ? 1 : 0;
        int hashCode3 = (((((hashCode2 + unread) * 31) + showTime.hashCode()) * 31) + (this.newestApplyTime == null ? 0 : this.newestApplyTime.hashCode())) * 31;
        int visible = isVisible() ? 1 : 0;
        int hashCode4 = (hashCode3 + visible) * 31;
        int linkChange = isLinkPreNextChange() ? 1 : 0;
        return hashCode4 + linkChange;
    }

    @Override
    public String toString() {
        return "FriendRequestItem(user=" + getUser() + ", requestMessageInfo=" + this.requestMessageInfo + ", isItemUnread=" + this.isItemUnread + ", showTime=" + this.showTime + ", newestApplyTime=" + this.newestApplyTime + ", shouldBeLinked=" + isVisible() + ", linkPreNextChange=" + isLinkPreNextChange() + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.user, flags);
        RequestMessageInfo requestMessageInfo = this.requestMessageInfo;
        if (requestMessageInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            requestMessageInfo.writeToParcel(out, flags);
        }
        out.writeInt(this.isItemUnread ? 1 : 0);
        out.writeString(this.showTime);
        Long newestApplyTime = this.newestApplyTime;
        if (newestApplyTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(newestApplyTime.longValue());
        }
        out.writeInt(this.shouldBeLinked ? 1 : 0);
        out.writeInt(this.linkPreNextChange ? 1 : 0);
    }

    public static final class FriendRequestItemCreator implements Parcelable.Creator<FriendRequestItem> {

        @Override
        public final FriendRequestItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which keeps each read aligned with
            // writeToParcel, and each nullable value reads its 0 or 1 presence int first. A null
            // user or showTime coming from the parcel makes the constructor throw.
            return new FriendRequestItem((User2) parcel.readParcelable(FriendRequestItem.class.getClassLoader()), parcel.readInt() == 0 ? null : RequestMessageInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final FriendRequestItem[] newArray(int size) {
            return new FriendRequestItem[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field when it unparcels the class.
     */
    public static final Parcelable.Creator<FriendRequestItem> CREATOR = new FriendRequestItemCreator();
}
