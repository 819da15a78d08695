/*
 * Literal int constants named for emoji size, padding and radius; the compiler inlines them into
 * callers.
 */
package app.resources3;

public final class AttrRes {
    public static final int emojiSizeAttr = 2130772036;
    public static final int emojiPaddingAttr = 2130772046;
    public static final int emojiRadiusAttr = 2130772052;
}
