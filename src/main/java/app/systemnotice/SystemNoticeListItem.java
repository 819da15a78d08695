/*
 * Represents one row of the system notice list as an immutable item that can travel through an
 * Android Parcel and be compared by a list-diffing layer. SystemNoticeMapper builds these items
 * from notice data. The CREATOR rebuilds them from a Parcel in the same field order that
 * writeToParcel uses, and copy returns a new instance instead of changing this one. The
 * constructor and copy reject null for title, content, both schema URLs and data, which lets
 * equals, hashCode and toString use those fields without null checks; rightImgUrl is the only
 * reference field left nullable.
 */
package app.systemnotice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import app.base.PlayableItem;
import app.compat.CompatHelper;
import app.notice.NoticeAnalyticData;
import diff.DiffItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements NotificationDataProvider through getData and PlayableItem through the three diff
 * methods; getItemId exposes nid as the item's identity.
 */
public final class SystemNoticeListItem implements NotificationDataProvider, PlayableItem {
    /**
     * Parcelable lookup point; SystemNoticeListItemCreator must read the fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SystemNoticeListItem> CREATOR = new SystemNoticeListItemCreator();
    private final long nid;
    private final CharSequence title;
    private final CharSequence content;
    private final long recentTime;
    private final boolean isUnread;
    /**
     * This is the one reference field that may be null; it is written with writeSerializable, so
     * it travels as a serialized object rather than as a Parcelable.
     */
    private final UrlModel rightImgUrl;
    private final String rightSchemaUrl;
    private final String schemaUrl;
    private final NoticeAnalyticData data;

    /**
     * Throws if title, content, rightSchemaUrl, schemaUrl or data is null; nid, recentTime and
     * rightImgUrl are not checked. References are stored as given, so a mutable CharSequence
     * passed in stays shared with the caller.
     */
    public SystemNoticeListItem(long nid, CharSequence title, CharSequence content, long recentTime, boolean isUnread, UrlModel rightImgUrl, String rightSchemaUrl, String schemaUrl, NoticeAnalyticData data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(rightSchemaUrl, "rightSchemaUrl");
        Intrinsics.checkNotNullParameter(schemaUrl, "schemaUrl");
        Intrinsics.checkNotNullParameter(data, "data");
        this.nid = nid;
        this.title = title;
        this.content = content;
        this.recentTime = recentTime;
        this.isUnread = isUnread;
        this.rightImgUrl = rightImgUrl;
        this.rightSchemaUrl = rightSchemaUrl;
        this.schemaUrl = schemaUrl;
        this.data = data;
    }

    @Override // app.base.PlayableItem
    public boolean areContentsTheSame(DiffItem diffItem) {
        // Delegates to PlayableItem.Defaults with this item; none of the three diff methods adds
        // logic of its own.
        return PlayableItem.Defaults.areContentsTheSame(this, diffItem);
    }

    @Override // app.base.PlayableItem
    public Object getChangePayload(DiffItem diffItem) {
        return PlayableItem.Defaults.getChangePayload(this, diffItem);
    }

    @Override // app.base.PlayableItem
    public boolean areItemsTheSame(DiffItem diffItem) {
        return PlayableItem.Defaults.areItemsTheSame(this, diffItem);
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getContent() {
        return this.content;
    }

    public final long getRecentTime() {
        return this.recentTime;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    public final UrlModel getRightImgUrl() {
        return this.rightImgUrl;
    }

    public final String getRightSchemaUrl() {
        return this.rightSchemaUrl;
    }

    public final String getSchemaUrl() {
        return this.schemaUrl;
    }

    /**
     * component2 through component8 return the fields in constructor order, title being the second
     * argument after nid.
     */
    public final CharSequence component2() {
        return this.title;
    }

    public final CharSequence component3() {
        return this.content;
    }

    public final long component4() {
        return this.recentTime;
    }

    public final boolean component5() {
        return this.isUnread;
    }

    public final UrlModel component6() {
        return this.rightImgUrl;
    }

    public final String component7() {
        return this.rightSchemaUrl;
    }

    public final String component8() {
        return this.schemaUrl;
    }

    @Override
    public NoticeAnalyticData getData() {
        return this.data;
    }

    @Override
    public long getItemId() {
        // The id is nid, which SystemNoticeMapper sets to 0 when the notice has none, so several
        // items can share id 0.
        return this.nid;
    }

    // Copies the item, taking each field whose bit is set in mask from the given item.
    public static SystemNoticeListItem copy$default(SystemNoticeListItem item, long nid, CharSequence title, CharSequence content, long recentTime, boolean isUnread, UrlModel rightImgUrl, String rightSchemaUrl, String schemaUrl, NoticeAnalyticData data, int mask, Object marker) {
        // Bits 1 to 0x100 map to the nine parameters in order. Example: mask 0x1EF has every bit
        // set except 0x10, so the copy keeps all of the item's fields and takes only isUnread from
        // the argument. The marker is ignored. The result still goes through copy, so a null in a
        // checked field still throws.
        return item.copy((mask & 1) != 0 ? item.nid : nid, (mask & 2) != 0 ? item.title : title, (mask & 4) != 0 ? item.content : content,
                (mask & 8) != 0 ? item.recentTime : recentTime, (mask & 0x10) != 0 ? item.isUnread : isUnread, (mask & 0x20) != 0 ? item.rightImgUrl : rightImgUrl,
                (mask & 0x40) != 0 ? item.rightSchemaUrl : rightSchemaUrl, (mask & 0x80) != 0 ? item.schemaUrl : schemaUrl, (mask & 0x100) != 0 ? item.getData() : data);
    }

    public final SystemNoticeListItem copy(long nid, CharSequence title, CharSequence content, long recentTime, boolean isUnread, UrlModel rightImgUrl, String rightSchemaUrl, String schemaUrl, NoticeAnalyticData data) {
        // Repeats the constructor's checks and returns a new instance; this item is left
        // unchanged.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(rightSchemaUrl, "rightSchemaUrl");
        Intrinsics.checkNotNullParameter(schemaUrl, "schemaUrl");
        Intrinsics.checkNotNullParameter(data, "data");
        return new SystemNoticeListItem(nid, title, content, recentTime, isUnread, rightImgUrl, rightSchemaUrl, schemaUrl, data);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemNoticeListItem)) {
            return false;
        }
        SystemNoticeListItem systemNoticeListItem = (SystemNoticeListItem) obj;
        // Primitive fields use !=; the rest use null-safe Intrinsics.areEqual. title and content
        // are CharSequence, so equality follows each object's own equals, and a String and another
        // CharSequence type holding the same text can compare unequal.
        if (this.nid != systemNoticeListItem.nid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, systemNoticeListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, systemNoticeListItem.content)) {
            return false;
        }
        if (this.recentTime != systemNoticeListItem.recentTime) {
            return false;
        }
        if (this.isUnread != systemNoticeListItem.isUnread) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightImgUrl, systemNoticeListItem.rightImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightSchemaUrl, systemNoticeListItem.rightSchemaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemaUrl, systemNoticeListItem.schemaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(getData(), systemNoticeListItem.getData())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // title and content are dereferenced without null checks, relying on the constructor's
        // rejection of null; the long fields are folded to int by CompatHelper.longToHash.
        int hashCode = ((((CompatHelper.longToHash(this.nid) * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31;
        int longToHash = CompatHelper.longToHash(this.recentTime);
        int unread = this.isUnread ? 1 : 0;
        // The boolean adds 1 when unread and 0 otherwise; the conditional leaves that value
        // unchanged.
        int result = (((hashCode + longToHash) * 31) + (unread != 0 ? 1 : unread)) * 31;
        UrlModel urlModel = this.rightImgUrl;
        // A null rightImgUrl adds 0, following the usual rule for a nullable field.
        if (urlModel != null) {
            result += urlModel.hashCode();
        }
        // The last three fields are non-null by construction and are folded with the same
        // multiply-by-31 steps.
        return (((((result * 31) + this.rightSchemaUrl.hashCode()) * 31) + this.schemaUrl.hashCode()) * 31) + getData().hashCode();
    }

    @Override
    public String toString() {
        long nid = this.nid;
        CharSequence title = this.title;
        CharSequence content = this.content;
        long recentTime = this.recentTime;
        boolean isUnread = this.isUnread;
        UrlModel rightImgUrl = this.rightImgUrl;
        String rightSchemaUrl = this.rightSchemaUrl;
        String schemaUrl = this.schemaUrl;
        NoticeAnalyticData data = getData();
        // Casting the CharSequence fields to Object makes string concatenation call their
        // toString, so only the plain text appears.
        return "SystemNoticeListItem(nid=" + nid + ", title=" + ((Object) title) + ", content=" + ((Object) content) + ", recentTime=" + recentTime + ", isUnread=" + isUnread + ", rightImgUrl=" + rightImgUrl + ", rightSchemaUrl=" + rightSchemaUrl + ", schemaUrl=" + schemaUrl + ", data=" + data + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is nid, title, content, recentTime, isUnread, rightImgUrl,
        // rightSchemaUrl, schemaUrl, data; changing it without changing createFromParcel misreads
        // every later field. TextUtils.writeToParcel keeps CharSequence styling, and the boolean
        // is written as the int 1 or 0.
        out.writeLong(this.nid);
        TextUtils.writeToParcel(this.title, out, flags);
        TextUtils.writeToParcel(this.content, out, flags);
        out.writeLong(this.recentTime);
        out.writeInt(this.isUnread ? 1 : 0);
        out.writeSerializable(this.rightImgUrl);
        out.writeString(this.rightSchemaUrl);
        out.writeString(this.schemaUrl);
        out.writeParcelable(this.data, flags);
    }

    public static final class SystemNoticeListItemCreator implements Parcelable.Creator<SystemNoticeListItem> {
        @Override // android.os.Parcelable.Creator
        public final SystemNoticeListItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the write order;
            // readInt() != 0 restores the boolean. If readString or readParcelable returns null,
            // the constructor's null checks throw.
            return new SystemNoticeListItem(parcel.readLong(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() != 0, (UrlModel) parcel.readSerializable(), parcel.readString(), parcel.readString(), (NoticeAnalyticData) parcel.readParcelable(SystemNoticeListItem.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final SystemNoticeListItem[] newArray(int size) {
            // Returns an array of size null slots, as the Parcelable.Creator contract expects.
            return new SystemNoticeListItem[size];
        }
    }
}
