/*
 * Template base: toJson makes a new JSONObject, lets the subclass fillJson populate it, and
 * returns it.
 */
package app.monitor;

import org.json.JSONObject;

public abstract class NativeInfo {

    public abstract void fillJson(JSONObject json);

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
