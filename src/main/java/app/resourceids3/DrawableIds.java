/*
 * Holds one compile-time drawable resource id constant.
 */
package app.resourceids3;

public final class DrawableIds
{
  public static final int drawableId = 2131230867;
}
