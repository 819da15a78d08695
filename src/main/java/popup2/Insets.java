/*
 * Mutable holder for left, top, right and bottom integers, all starting at 0, with plain getters
 * and setters and no range checks, so negative values are stored as given.
 */
package popup2;

public final class Insets {
   private int left;
   private int top;
   private int right;
   private int bottom;

   public final int getTop() {
      return this.top;
   }

   public final void setLeft(int left) {
      this.left = left;
   }

   public final void setBottom(int bottom) {
      this.bottom = bottom;
   }

   public final int getBottom() {
      return this.bottom;
   }

   public final void setTop(int top) {
      this.top = top;
   }

   public final void setRight(int right) {
      this.right = right;
   }

   public final int getRight() {
      return this.right;
   }

   public final int getLeft() {
      return this.left;
   }
}
