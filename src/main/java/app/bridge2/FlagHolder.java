/*
 * Wraps a single mutable boolean that starts false until setFlag changes it.
 */
package app.bridge2;

public final class FlagHolder {
   private boolean flag;

   public final boolean getFlag() {
      return this.flag;
   }

   public final void setFlag(boolean flag) {
      this.flag = flag;
   }
}
