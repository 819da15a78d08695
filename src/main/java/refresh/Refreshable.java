package refresh;

/** A list part that can load its content again. */
public interface Refreshable {
    void refresh();
}
