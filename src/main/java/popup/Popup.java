package popup;

/**
 * A popup the pop layer shows: it can be dismissed, its view detached from the host, and its
 * controller's manager released.
 */
public interface Popup {
    void dismiss();

    void detachView();

    Controller getController();

    /** Drives one popup; its manager holds what the popup took while shown. */
    interface Controller {
        Manager getManager();
    }

    interface Manager {
        void release();
    }
}
