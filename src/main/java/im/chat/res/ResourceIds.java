/*
 * Holds one integer resource id, textResId, as a compile-time constant.
 */
package im.chat.res;

public final class ResourceIds {
    public static final int textResId = 2131889443;
}
