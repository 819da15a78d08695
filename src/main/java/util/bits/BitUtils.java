/*
 * Rounds an int to a power-of-two alignment, up by default or down when roundDown is set.
 */
package util.bits;

public final class BitUtils {
   public static int alignUp(int value, int alignment, boolean roundDown) {
      if (!roundDown) {
         value += alignment - 1;
      }
      // The mask clears the low bits. For example, 13 aligned to 8 becomes 20 minus 4, giving 16,
      // or 13 minus 5, giving 8, when rounding down.
      return value - (alignment - 1 & value);
   }
}
