package scroll;

/** A scrolling container that can go back to its top. */
public interface Scrollable {
    void scrollToTop();
}
