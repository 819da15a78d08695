package bridge;

/**
 * The parameters of a bridge call or of a bridge event, as the page sent them: values are read by
 * name.
 */
public interface BridgeParams {
    /** The named value as a string, or null when the params do not hold it. */
    String getString(String name);

    /** The params' entries; params that are read by name only list none. */
    default java.util.Map<String, Object> getData() {
        return java.util.Collections.emptyMap();
    }
}
