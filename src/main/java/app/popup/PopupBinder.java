package app.popup;

/** Applies one of a popup page's schema values (its width, its visibility...) to the popup's views. */
public interface PopupBinder {
    void apply();
}
