/*
 * Styleable constants: index 0 and a one-entry attribute array.
 */
package app.resourceids3;

public final class StyleableIds
{
  public static final int styleableZero = 0;
  public static final int[] styleableValues = { 2131035489 };
}
