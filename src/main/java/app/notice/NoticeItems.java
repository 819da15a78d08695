/*
 * Holds one page of notices as a list of NoticeItem plus paging, count and read-time values, bound
 * by Gson to the keys in each SerializedName. Every field except items and hasMore is final, and
 * items can be replaced through setItems. The no-argument constructor goes through the defaults
 * constructor, which puts 0, null or an empty cursor string in place of any masked parameter
 * before the full constructor checks cursor for null. equals and hashCode cover all eleven fields,
 * so replacing items changes both.
 */
package app.notice;

import app.compat.CompatHelper;
import java.util.List;

public final class NoticeItems {
    /**
     * This is the only field with a setter, and equals and hashCode read it, so a NoticeItems
     * stored in a hash-based set or map must be removed before setItems and added back after.
     */
    @com.google.gson.annotations.SerializedName("notice_list")
    private List<NoticeItem> items;
    @com.google.gson.annotations.SerializedName("has_more")
    private int hasMore;
    @com.google.gson.annotations.SerializedName("max_time")
    private final long maxTime;
    @com.google.gson.annotations.SerializedName("min_time")
    private final long minTime;
    @com.google.gson.annotations.SerializedName("total")
    private final int total;
    @com.google.gson.annotations.SerializedName("last_read_time")
    private final long lastReadTime;
    @com.google.gson.annotations.SerializedName("list_type")
    private final int listType;
    @com.google.gson.annotations.SerializedName("common_last_read_time")
    private final long commonLastReadTime;
    @com.google.gson.annotations.SerializedName("common_last_read_time_for_friend")
    private final long commonLastReadTimeForFriends;
    @com.google.gson.annotations.SerializedName("group")
    private final int group;
    /**
     * Kept non-null: the full constructor rejects null and the defaults constructor substitutes an
     * empty string, which lets hashCode call cursor.hashCode() without a guard.
     */
    @com.google.gson.annotations.SerializedName("cursor")
    private final String cursor;

    public final int getGroup() {
        return this.group;
    }

    public final List<NoticeItem> getItems() {
        return this.items;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getItems and change equals and hashCode.
     */
    public final void setItems(List<NoticeItem> list) {
        this.items = list;
    }

    public final int getHasMore() {
        return this.hasMore;
    }

    public final long getMaxTime() {
        return this.maxTime;
    }

    public final long getMinTime() {
        return this.minTime;
    }

    public NoticeItems(int group, List<NoticeItem> items, int hasMore, long maxTime, long minTime, int total, long lastReadTime, int listType, long commonLastReadTime, long commonLastReadTimeForFriends, String cursor) {
        // Throws before any field is assigned if cursor is null; hashCode's unguarded
        // cursor.hashCode() depends on this.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.group = group;
        this.items = items;
        this.hasMore = hasMore;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.total = total;
        this.lastReadTime = lastReadTime;
        this.listType = listType;
        this.commonLastReadTime = commonLastReadTime;
        this.commonLastReadTimeForFriends = commonLastReadTimeForFriends;
        this.cursor = cursor;
    }

    public final long getLastReadTime() {
        return this.lastReadTime;
    }

    public final long getCommonLastReadTime() {
        return this.commonLastReadTime;
    }

    /**
     * Each bit of i5 replaces one parameter with its default, with the lowest bit for group. For
     * example, i5 = 2 | 1024 = 1026 makes items null and cursor an empty string and keeps every
     * other argument.
     */
    public NoticeItems(int i, List list, int i2, long j, long j2, int i3, long j3, int i4, long j4, long j5, String str, int i5, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // The tenth test is written with == 0 and swapped branches but keeps the same rule: j5 is
        // used when bit 512 is clear and 0 when it is set.
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? null : list, (i5 & 4) != 0 ? 0 : i2, (i5 & 8) != 0 ? 0 : j, (i5 & 16) != 0 ? 0 : j2, (i5 & 32) != 0 ? 0 : i3, (i5 & 64) != 0 ? 0 : j3, (i5 & 128) != 0 ? 0 : i4, (i5 & 256) != 0 ? 0 : j4, (i5 & 512) == 0 ? j5 : 0, (i5 & 1024) != 0 ? "" : str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeItems)) {
            return false;
        }
        NoticeItems noticeItems = (NoticeItems) obj;
        if (this.group != noticeItems.group) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, noticeItems.items)) {
            return false;
        }
        if (this.hasMore != noticeItems.hasMore) {
            return false;
        }
        if (this.maxTime != noticeItems.maxTime) {
            return false;
        }
        if (this.minTime != noticeItems.minTime) {
            return false;
        }
        if (this.total != noticeItems.total) {
            return false;
        }
        if (this.lastReadTime != noticeItems.lastReadTime) {
            return false;
        }
        if (this.listType != noticeItems.listType) {
            return false;
        }
        if (this.commonLastReadTime != noticeItems.commonLastReadTime) {
            return false;
        }
        // The last two fields are tested together, and the result is true only when both match.
        if (this.commonLastReadTimeForFriends == noticeItems.commonLastReadTimeForFriends && kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, noticeItems.cursor)) {
            return true;
        }
        return false;
    }

    public NoticeItems() {
        // Mask 2047 is 2^11 - 1, which sets all eleven bits. The result has group 0, items null,
        // every count and time 0, and cursor as an empty string, which passes the null check.
        this(0, (List) null, 0, 0, 0, 0, 0, 0, 0, 0, (String) null, 2047, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor-parameter order, starting with group, using 31 as the
        // multiplier; a null items list adds 0.
        int hashCode = CompatHelper.identityInt(this.group) * 31;
        List<NoticeItem> list = this.items;
        return ((((((((((((((((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + CompatHelper.identityInt(this.hasMore)) * 31) + CompatHelper.longToHash(this.maxTime)) * 31) + CompatHelper.longToHash(this.minTime)) * 31) + CompatHelper.identityInt(this.total)) * 31) + CompatHelper.longToHash(this.lastReadTime)) * 31) + CompatHelper.identityInt(this.listType)) * 31) + CompatHelper.longToHash(this.commonLastReadTime)) * 31) + CompatHelper.longToHash(this.commonLastReadTimeForFriends)) * 31) + this.cursor.hashCode();
    }

    @Override
    public String toString() {
        return "NoticeItems(group=" + this.group + ", items=" + this.items + ", hasMore=" + this.hasMore + ", maxTime=" + this.maxTime + ", minTime=" + this.minTime + ", total=" + this.total + ", lastReadTime=" + this.lastReadTime + ", listType=" + this.listType + ", commonLastReadTime=" + this.commonLastReadTime + ", commonLastReadTimeForFriends=" + this.commonLastReadTimeForFriends + ", cursor=" + this.cursor + ")";
    }
}
