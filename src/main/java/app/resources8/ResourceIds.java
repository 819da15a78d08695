/*
 * Holds one integer layout resource id constant.
 */
package app.resources8;

public final class ResourceIds {
    public static final int layoutResId = 2131558704;
}
