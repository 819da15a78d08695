/*
 * Groups two int constants for attributes, which are inlined wherever they are used.
 */
package res.ids3;

public final class AttrIds {
    public static final int attrFirst = 2130772109;
    public static final int attrSecond = 2130772164;
}
