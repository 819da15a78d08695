/*
 * Declares one callback that receives a mutable string-to-string parameter map.
 */
package im.analytics;

import java.util.Map;

public interface ExtraParamSink {
    void acceptParams(Map<String, String> map);
}
