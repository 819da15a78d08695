package app.popup;

/** The loading indicator a hybrid page's container offers as a service: shown while the page asks, hidden when it is done. */
public interface LoadingView {
    void show();

    void hide(boolean flag);
}
