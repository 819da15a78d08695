/*
 * Holds a single fixed integer identifier exposed as a public static constant.
 */
package res.ids.strings;

public final class ResIdsRaw {
    public static final int layoutId = 2131558607;

}
