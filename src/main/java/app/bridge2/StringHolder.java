/*
 * Wraps one mutable string that stays null until setValue stores a value.
 */
package app.bridge2;

public final class StringHolder {
   private String value;

   public final String getValue() {
      return this.value;
   }

   public final void setValue(String value) {
      this.value = value;
   }
}
