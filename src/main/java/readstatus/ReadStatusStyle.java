/*
 * The three read-status sheet styles, each tied to the notice code string that resolveStyle
 * matches against.
 */
package readstatus;

public enum ReadStatusStyle {
    U16("msg_read_status_default"),
    U18("msg_read_status_guide"),
    O18("msg_read_status_notice");

    private final String key;

    ReadStatusStyle(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
