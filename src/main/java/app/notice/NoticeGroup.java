/*
 * JSON model for one notice group: a time range from minTime to maxTime, a count, a group number,
 * a mark-read flag kept as an int, and the first read time in the session. Values come from the
 * six-argument constructor or from Gson through the SerializedName keys; within the class only
 * equals, hashCode and toString read them. The Companion object declares no members.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoticeGroup {
   /**
    * Member-less holder created once, when the class loads.
    */
   public static final NoticeGroup.Companion COMPANION = new NoticeGroup.Companion((DefaultConstructorMarker)null);
   @SerializedName("max_time")
   private long maxTime;
   @SerializedName("min_time")
   private long minTime;
   @SerializedName("count")
   private int count;
   @SerializedName("group")
   private int group;
   /**
    * Stored as an int, not a boolean, so any number the JSON gives, values other than 0 and 1
    * included, is kept as it is.
    */
   @SerializedName("is_mark_read")
   private int isMarkRead;
   @SerializedName("first_read_time_in_session")
   private long firstReadTimeInSession;

   public NoticeGroup(long maxTime, long minTime, int count, int group, int isMarkRead, long firstReadTimeInSession) {
      this.maxTime = maxTime;
      this.minTime = minTime;
      this.count = count;
      this.group = group;
      this.isMarkRead = isMarkRead;
      this.firstReadTimeInSession = firstReadTimeInSession;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeGroup)) {
         return false;
      } else {
         NoticeGroup noticeGroup = (NoticeGroup)other;
         if (this.maxTime != noticeGroup.maxTime) {
            return false;
         } else if (this.minTime != noticeGroup.minTime) {
            return false;
         } else if (this.count != noticeGroup.count) {
            return false;
         } else if (this.group != noticeGroup.group) {
            return false;
         } else if (this.isMarkRead != noticeGroup.isMarkRead) {
            return false;
         } else {
            return this.firstReadTimeInSession == noticeGroup.firstReadTimeInSession;
         }
      }
   }

   /**
    * Folds the six field hashes in declaration order with multiplier 31, the three longs through
    * longToHash and the ints through identityInt, so equal groups hash alike.
    */
   public int hashCode() {
      int maxTimeHash = CompatHelper.longToHash(this.maxTime);
      int minTimeHash = CompatHelper.longToHash(this.minTime);
      int countHash = CompatHelper.identityInt(this.count);
      int groupHash = CompatHelper.identityInt(this.group);
      int markReadHash = CompatHelper.identityInt(this.isMarkRead);
      return ((((maxTimeHash * 31 + minTimeHash) * 31 + countHash) * 31 + groupHash) * 31 + markReadHash) * 31 + CompatHelper.longToHash(this.firstReadTimeInSession);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeGroup(maxTime=");
      builder.append(this.maxTime);
      builder.append(", minTime=");
      builder.append(this.minTime);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", group=");
      builder.append(this.group);
      builder.append(", isMarkRead=");
      builder.append(this.isMarkRead);
      builder.append(", firstReadTimeInSession=");
      builder.append(this.firstReadTimeInSession);
      builder.append(")");
      return builder.toString();
   }

   /**
    * The marker constructor only forwards to the private one, which lets the outer class create
    * the single COMPANION instance.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
