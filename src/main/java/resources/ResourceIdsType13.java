/*
 * Exposes one int resource id as a constant, which javac inlines at each use.
 */
package resources;

public final class ResourceIdsType13 {
   public static final int resId = 2131559034;
}
