/*
 * Holds one int constant, set once by its static initializer.
 */
package app.observable;

public final class ViewIds {
      public static final int ID;

      static {
         ID = 2131363918;
      }
}
