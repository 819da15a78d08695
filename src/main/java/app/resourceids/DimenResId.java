package app.resourceids;

/**
 * Exposes one fixed integer resource id as a compile-time constant.
 */
public final class DimenResId {
    public static final int resId = 2131166089;
}
