package popupdispatch;

/** Dispatcher that the universal popup manager creates lazily for its popups. */
public final class PopupDispatcher {
}
