/*
 * Abstract base giving each instance its own private, initially empty HashMap from string keys to
 * values.
 */
package app.monitor;

import java.util.HashMap;
import java.util.Map;

public abstract class AttributeHolder {
    private Map<String, Object> attributes = new HashMap<>();


}
