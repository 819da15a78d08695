/*
 * Singleton marker whose private constructor leaves INSTANCE as its only value.
 */
package panel.item;

final class DividerMarker {

    public static final DividerMarker INSTANCE = new DividerMarker();

    private DividerMarker() {
    }
}
