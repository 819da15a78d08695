package app.ralrirel;

/** A page with a "label" extension. */
public interface NamedPageHost extends PageHost {
    /**
     * PageIntentHelper reads only getPageKey, never this label.
     */
    String getLabel();
}
