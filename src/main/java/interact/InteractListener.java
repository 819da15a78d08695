/*
 * Callbacks for show, hide and text change; ListenerDefaults supplies empty show and hide bodies.
 */
package interact;

public interface InteractListener {
    void onHide();

    void onShow();

    void onTextChanged(String text);

    public final class ListenerDefaults {
        public static void onShowDefault(InteractListener interactListener) {
        }

        public static void onHideDefault(InteractListener interactListener) {
        }
    }
}
