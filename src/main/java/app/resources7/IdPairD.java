/*
 * Holds two fixed integer ids, assigned once in a static block.
 */
package app.resources7;

public final class IdPairD {
  public static final int firstId;

  public static final int secondId;

  static {
    firstId = 2131888822;
    secondId = 2131888831;
  }
}
