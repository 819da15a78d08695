package resource.ids;

/**
 * Holds a layout resource ID. The decimal value must equal the hex value in the comment above it.
 */
public final class LayoutIds {
    // aapt resource value: 0x7f05012f
    public static final int contentLayoutId = 2131034415;
}
