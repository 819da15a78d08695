/*
 * Holds one Android layout resource id as a compile-time constant.
 */
package app.im.biz;

/**
 * resource id
 */
public final class LayoutIds {

    public static final int layoutId = 2131558874;
}
