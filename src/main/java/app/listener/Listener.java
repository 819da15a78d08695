package app.listener;

/** The common type of the filter download callbacks (app.filter3.FilterCallback); it has no members. */
public interface Listener {
}
