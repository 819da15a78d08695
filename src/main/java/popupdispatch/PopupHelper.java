package popupdispatch;

/** Helper that the universal popup manager creates lazily for its popups. */
public final class PopupHelper {
}
