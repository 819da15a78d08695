/*
 * Holds six frame-drop buckets as floats. It gives value equality over all six, a matching hash
 * and a readable string form.
 */
package app.powerlist;

import app.compat.CompatHelper;

public final class ListDropPerformanceParams extends PowerListBaseParams {
   private final float drop0;
   private final float drop1_2;
   private final float drop3_6;
   private final float drop7_13;
   private final float drop14_25;
   private final float drop25;

   public ListDropPerformanceParams(float drop0, float drop1_2, float drop3_6, float drop7_13, float drop14_25, float drop25) {
      this.drop0 = drop0;
      this.drop1_2 = drop1_2;
      this.drop3_6 = drop3_6;
      this.drop7_13 = drop7_13;
      this.drop14_25 = drop14_25;
      this.drop25 = drop25;
   }

   /**
    * Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, unlike ==.
    * Fields are checked in declaration order, and the first mismatch returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListDropPerformanceParams)) {
         return false;
      } else {
         ListDropPerformanceParams params = (ListDropPerformanceParams)other;
         if (Float.compare(this.drop0, params.drop0) != 0) {
            return false;
         } else if (Float.compare(this.drop1_2, params.drop1_2) != 0) {
            return false;
         } else if (Float.compare(this.drop3_6, params.drop3_6) != 0) {
            return false;
         } else if (Float.compare(this.drop7_13, params.drop7_13) != 0) {
            return false;
         } else if (Float.compare(this.drop14_25, params.drop14_25) != 0) {
            return false;
         } else {
            return Float.compare(this.drop25, params.drop25) == 0;
         }
      }
   }

   public int hashCode() {
      // Folds the six bucket hashes in declaration order, multiplying by 31 at each step. If only
      // drop25 hashes to 1 the result is 1, while if only drop14_25 does, it is 31.
      return ((((CompatHelper.floatToIntBits(this.drop0) * 31 + CompatHelper.floatToIntBits(this.drop1_2)) * 31 + CompatHelper.floatToIntBits(this.drop3_6)) * 31 + CompatHelper.floatToIntBits(this.drop7_13)) * 31 + CompatHelper.floatToIntBits(this.drop14_25)) * 31 + CompatHelper.floatToIntBits(this.drop25);
   }

   /**
    * Lists every bucket in declaration order, matching the order used by equals and hashCode.
    */
   public String toString() {
      return "ListDropPerformanceParams(drop0=" + this.drop0 + ", drop1_2=" + this.drop1_2 + ", drop3_6=" + this.drop3_6 + ", drop7_13=" + this.drop7_13 + ", drop14_25=" + this.drop14_25 + ", drop25=" + this.drop25 + ')';
   }
}
