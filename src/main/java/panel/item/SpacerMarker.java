/*
 * Singleton marker whose private constructor leaves INSTANCE as its only value.
 */
package panel.item;

final class SpacerMarker {

    public static final SpacerMarker INSTANCE = new SpacerMarker();

    private SpacerMarker() {
    }
}
