/*
 * Immutable JSON model holding a single click flag, with value equality and a readable toString.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionToReport {
   @SerializedName("click")
   private final boolean click;

   /**
    * Its false argument is discarded anyway, because mask 1 makes the next constructor pick false
    * itself.
    */
   public ActionToReport() {
      this(false, 1, null);
   }

   // Default-argument constructor: bit 0 of mask selects the default value.
   public ActionToReport(boolean click, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : click);
   }

   public ActionToReport(boolean click) {
      this.click = click;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionToReport)) {
         return false;
      } else {
         return this.click == ((ActionToReport)other).click;
      }
   }

   /**
    * Gives 1 for true and 0 for false; the second check leaves the value unchanged.
    */
   public int hashCode() {
      int value = this.click ? 1 : 0;
      int result = value;
      if (value != 0) {
         result = 1;
      }

      return result;
   }

   /**
    * The printed class name is ActionToReportStruct, not the name of this class.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionToReportStruct(click=");
      builder.append(this.click);
      builder.append(")");
      return builder.toString();
   }
}
