package state;

import java.util.List;
import java.util.Map;

/**
 * Keeps the values restored from an earlier save and saves the current values, by key.
 */
public interface StateRegistry extends SaverScope {
    Map<String, List<Object>> save();
}
