/*
 * Holds a single fixed integer identifier as a public compile-time constant.
 */
package res.ids.views;

public final class ResIdsStyles {
    public static final int styleId = 2131887841;

}
