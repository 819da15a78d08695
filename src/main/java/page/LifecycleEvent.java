package page;

/** The lifecycle points at which a page's view model may load (see LifecycleProvider). */
public enum LifecycleEvent {
    ON_ATTACH,
    ON_CREATE,
    ON_RESUME
}
