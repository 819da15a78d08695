/*
 * Singleton marker whose private constructor leaves INSTANCE as its only value.
 */
package panel.item;

final class ErrorMarker {

    public static final ErrorMarker INSTANCE = new ErrorMarker();

    private ErrorMarker() {
    }
}
