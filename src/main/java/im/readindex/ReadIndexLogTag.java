/*
 * Holds the constant log prefix used by the read index request logs.
 */
package im.readindex;

public final class ReadIndexLogTag {
   private static final String TAG = "BatchGetReadIndexHandler";

   public static final String getTag() {
      return TAG;
   }
}
