/*
 * Holds three fixed int constants as public static final fields.
 */
package app.res.ids2;

public final class AttrIds {
    public static  final int attrA = 2130772030;
    public static final int attrB = 2130772099;
    public static final int attrC = 2130772138;
}
