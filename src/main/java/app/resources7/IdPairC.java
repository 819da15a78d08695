/*
 * Holds two fixed integer ids, assigned once when the class loads.
 */
package app.resources7;

public final class IdPairC {
  public static final int firstId;

  public static final int secondId;

  static {
    firstId = 2131559171;
    secondId = 2131559172;
  }
}
