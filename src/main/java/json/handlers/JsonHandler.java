/*
 * A pluggable handler for JSON messages: a predicate paired with an action.
 */
package json.handlers;

import org.json.JSONObject;

public interface JsonHandler {
    boolean matches(JSONObject message);  // 判断是否能处理
    void apply(JSONObject message);       // 执行逻辑
}
