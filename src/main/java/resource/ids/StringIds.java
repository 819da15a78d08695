package resource.ids;

/**
 * Holds string resource IDs. Each decimal value must equal the hex value in the comment above it.
 */
public final class StringIds {
    // aapt resource value: 0x7f120245
    public static final int titleStringId = 2131886661;

    // aapt resource value: 0x7f12024a
    public static final int messageStringId = 2131886666;
}
