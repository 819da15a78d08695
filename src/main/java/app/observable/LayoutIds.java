/*
 * Holds one int constant, assigned once in a static initializer.
 */
package app.observable;

public final class LayoutIds {
   public static final int ID;

   static {
      ID = 2131559131;
   }

}
