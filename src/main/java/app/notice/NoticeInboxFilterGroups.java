/*
 * JSON model pairing a filter type code with a list of group numbers, both filled by Gson from the
 * SerializedName keys. equals and hashCode compare the list element by element and the filter type
 * by value.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoticeInboxFilterGroups {
   @SerializedName("groups")
   private List<Integer> groups;
   @SerializedName("filter_type")
   private int filterType;

   /**
    * Returns the stored list itself, or null when the JSON had no groups key; changes made to it
    * change this object.
    */
   public final List<Integer> getGroups() {
      return this.groups;
   }

   public final int getFilterType() {
      return this.filterType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeInboxFilterGroups)) {
         return false;
      } else {
         NoticeInboxFilterGroups filterGroups = (NoticeInboxFilterGroups)other;
         if (!Intrinsics.areEqual(this.groups, filterGroups.groups)) {
            return false;
         } else {
            return this.filterType == filterGroups.filterType;
         }
      }
   }

   /**
    * The groups hash times 31, plus the identityInt result for filterType; a null list contributes
    * 0 and an empty one 1.
    */
   public int hashCode() {
      List groupList = this.groups;
      int groupsHash;
      if (groupList == null) {
         groupsHash = 0;
      } else {
         groupsHash = groupList.hashCode();
      }

      return groupsHash * 31 + CompatHelper.identityInt(this.filterType);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NoticeInboxFilterGroups(groups=");
      builder.append(this.groups);
      builder.append(", filterType=");
      builder.append(this.filterType);
      builder.append(")");
      return builder.toString();
   }
}
