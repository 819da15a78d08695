/*
 * One literal int constant named for the emoji panel style, which the compiler inlines into
 * callers.
 */
package app.resources3;

public final class StyleRes {
    public static final int emojiPanelStyle = 2131951926;
}
