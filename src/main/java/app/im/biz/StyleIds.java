/*
 * Holds a single Android resource id constant named for a style.
 */
package app.im.biz;

public final class StyleIds {

    public static final int styleId = 2130772002;
}
