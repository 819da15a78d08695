/*
 * Holds one compile-time resource id constant for a theme color.
 */
package app.resourceids3;

public final class ThemeColorIds
{
  public static final int themeColorId = 2131035468;
}
