/*
 * Integer identifiers kept as compile-time constants for other code to reference.
 */
package app.resources6;

public final class ResourceIds {
    public static final int idFirst=2131296606;
    public static final int idSecond=2131296616;
    public static final int idThird=2131296618;
    public static final int idFourth=2131296853;
}
