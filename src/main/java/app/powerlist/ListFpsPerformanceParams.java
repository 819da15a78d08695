/*
 * Holds a single frames-per-second reading, with value equality, hashing and a string form.
 */
package app.powerlist;

import app.compat.CompatHelper;

public final class ListFpsPerformanceParams extends PowerListBaseParams {
   private final double fps;

   public ListFpsPerformanceParams(double fps) {
      this.fps = fps;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListFpsPerformanceParams)) {
         return false;
      } else {
         ListFpsPerformanceParams params = (ListFpsPerformanceParams)other;
         // Double.compare counts two NaN readings as equal and 0.0 as different from -0.0, which
         // == would not.
         return Double.compare(this.fps, params.fps) == 0;
      }
   }

   public int hashCode() {
      return CompatHelper.doubleToHash(this.fps);
   }

   public String toString() {
      return "ListFpsPerformanceParams(fps=" + this.fps + ')';
   }
}
