/*
 * Response model holding a list of per-group notice counts, a list of filter-to-group mappings,
 * the latest and latest-unread notice times, and an item count, each mapped by Gson through its
 * SerializedName key. Fields are not final, and the no-argument and mask constructors let callers
 * leave any value null. Only the two lists and the item count have getters.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoticeCountResponse extends BaseResponse {
   @SerializedName("notice_count")
   private List<NoticeCount> noticeCounts;
   @SerializedName("groups_in_filters")
   private List<NoticeInboxFilterGroups> groupsInFilters;
   @SerializedName("latest_notice_time")
   private Long latestNoticeTime;
   @SerializedName("latest_unread_notice_time")
   private Long latestUnreadNoticeTime;
   @SerializedName("item_count")
   private Integer itemCount;

   /**
    * Mask 31 is binary 11111, one bit per field, so an instance made here, as Gson does when a
    * no-argument constructor exists, starts with every value null.
    */
   public NoticeCountResponse() {
      this((List)null, (List)null, (Long)null, (Long)null, (Integer)null, 31, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: every bit set in mask replaces the matching argument with null.
   public NoticeCountResponse(List noticeCounts, List groupsInFilters, Long latestNoticeTime, Long latestUnreadNoticeTime, Integer itemCount, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order: 1 noticeCounts, 2 groupsInFilters, 4 latestNoticeTime, 8
      // latestUnreadNoticeTime, 16 itemCount; for example, mask 24 (8+16) nulls the last two
      // values. The raw List parameters pass unchecked to the typed constructor.
      this((mask & 1) != 0 ? null : noticeCounts, (mask & 2) != 0 ? null : groupsInFilters,
            (mask & 4) != 0 ? null : latestNoticeTime, (mask & 8) != 0 ? null : latestUnreadNoticeTime,
            (mask & 16) != 0 ? null : itemCount);
   }

   /**
    * Stores the lists as given, without copying, so later changes to a passed list show through
    * this object and its getters.
    */
   public NoticeCountResponse(List<NoticeCount> noticeCounts, List<NoticeInboxFilterGroups> groupsInFilters, Long latestNoticeTime, Long latestUnreadNoticeTime, Integer itemCount) {
      this.noticeCounts = noticeCounts;
      this.groupsInFilters = groupsInFilters;
      this.latestNoticeTime = latestNoticeTime;
      this.latestUnreadNoticeTime = latestUnreadNoticeTime;
      this.itemCount = itemCount;
   }

   /**
    * May return null when the JSON had no notice_count key or the object was built with that value
    * unset, so callers must check.
    */
   public final List<NoticeCount> getNoticeCounts() {
      return this.noticeCounts;
   }

   public final List<NoticeInboxFilterGroups> getGroupsInFilters() {
      return this.groupsInFilters;
   }

   public final Integer getItemCount() {
      return this.itemCount;
   }

   /**
    * Lists compare element by element through List.equals, so order matters and each NoticeCount
    * must match on all five of its fields.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeCountResponse)) {
         return false;
      } else {
         NoticeCountResponse response = (NoticeCountResponse)other;
         if (!Intrinsics.areEqual(this.noticeCounts, response.noticeCounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupsInFilters, response.groupsInFilters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestNoticeTime, response.latestNoticeTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestUnreadNoticeTime, response.latestUnreadNoticeTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.itemCount, response.itemCount);
         }
      }
   }

   /**
    * Combines the five field hashes in order with multiplier 31, each null counting as 0; list
    * hashes come from List.hashCode, so an empty list contributes 1 while a null list contributes
    * 0.
    */
   public int hashCode() {
      List list = this.noticeCounts;
      int itemCountHash = 0;
      int noticeCountsHash;
      if (list == null) {
         noticeCountsHash = 0;
      } else {
         noticeCountsHash = list.hashCode();
      }

      list = this.groupsInFilters;
      int groupsHash;
      if (list == null) {
         groupsHash = 0;
      } else {
         groupsHash = list.hashCode();
      }

      Long time = this.latestNoticeTime;
      int latestHash;
      if (time == null) {
         latestHash = 0;
      } else {
         latestHash = time.hashCode();
      }

      time = this.latestUnreadNoticeTime;
      int latestUnreadHash;
      if (time == null) {
         latestUnreadHash = 0;
      } else {
         latestUnreadHash = time.hashCode();
      }

      Integer count = this.itemCount;
      if (count != null) {
         itemCountHash = count.hashCode();
      }

      return (((noticeCountsHash * 31 + groupsHash) * 31 + latestHash) * 31 + latestUnreadHash) * 31 + itemCountHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeCountResponse(noticeCounts=");
      builder.append(this.noticeCounts);
      builder.append(", groupsInFilters=");
      builder.append(this.groupsInFilters);
      builder.append(", latestNoticeTime=");
      builder.append(this.latestNoticeTime);
      builder.append(", latestUnreadNoticeTime=");
      builder.append(this.latestUnreadNoticeTime);
      builder.append(", itemCount=");
      builder.append(this.itemCount);
      builder.append(")");
      return builder.toString();
   }
}
