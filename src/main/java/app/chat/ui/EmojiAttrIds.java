/*
 * Public integer constants naming radius and color attribute identifiers.
 */
package app.chat.ui;

public final class EmojiAttrIds {
    public static final int attrRadius = 2130772018;
    public static final int attrColor  = 2130772169;
}
