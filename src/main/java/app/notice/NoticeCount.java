/*
 * JSON model for one notice count entry: a count and a group number, plus an optional show type,
 * point show time and clear occasion that stay null when the JSON lacks them. Gson fills the
 * fields by their SerializedName keys, since the class declares no constructor or setter; only
 * count and group have getters. equals and hashCode cover all five fields.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeCount {
   @SerializedName("count")
   private int count;
   @SerializedName("group")
   private int group;
   @SerializedName("show_type")
   private Integer showType;
   @SerializedName("point_show_time")
   private Long pointShowTime;
   @SerializedName("clear_occasion")
   private Integer clearOccasion;

   public final int getCount() {
      return this.count;
   }

   public final int getGroup() {
      return this.group;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeCount)) {
         return false;
      } else {
         NoticeCount noticeCount = (NoticeCount)other;
         if (this.count != noticeCount.count) {
            return false;
         } else if (this.group != noticeCount.group) {
            return false;
         } else if (!Intrinsics.areEqual(this.showType, noticeCount.showType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pointShowTime, noticeCount.pointShowTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.clearOccasion, noticeCount.clearOccasion);
         }
      }
   }

   /**
    * Folds the five fields in declaration order with multiplier 31, each null counting as 0; with
    * identityInt results 3 for count and 1 for group and the three boxed fields null, the result
    * is (3*31+1)*31*31*31 = 2800354.
    */
   public int hashCode() {
      int countHash = CompatHelper.identityInt(this.count);
      int groupHash = CompatHelper.identityInt(this.group);
      Integer value = this.showType;
      int clearOccasionHash = 0;
      int showTypeHash;
      if (value == null) {
         showTypeHash = 0;
      } else {
         showTypeHash = value.hashCode();
      }

      Long showTime = this.pointShowTime;
      int showTimeHash;
      if (showTime == null) {
         showTimeHash = 0;
      } else {
         showTimeHash = showTime.hashCode();
      }

      value = this.clearOccasion;
      if (value != null) {
         clearOccasionHash = value.hashCode();
      }

      return (((countHash * 31 + groupHash) * 31 + showTypeHash) * 31 + showTimeHash) * 31 + clearOccasionHash;
   }

   /**
    * pointShowTime is printed under the label aliveDuration, so log text does not match the field
    * or JSON name.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeCount(count=");
      builder.append(this.count);
      builder.append(", group=");
      builder.append(this.group);
      builder.append(", showType=");
      builder.append(this.showType);
      builder.append(", aliveDuration=");
      builder.append(this.pointShowTime);
      builder.append(", clearOccasion=");
      builder.append(this.clearOccasion);
      builder.append(")");
      return builder.toString();
   }
}
