/*
 * Singleton marker whose private constructor leaves INSTANCE as its only value.
 */
package panel.item;

final class LoadingMarker {

    public static final LoadingMarker INSTANCE = new LoadingMarker();

    private LoadingMarker() {
    }
}
