/*
 * Holds a single int constant, value, equal to 4.
 */
package res.ids3;

public class MiscIds {
    public static final int value = 4;
}
