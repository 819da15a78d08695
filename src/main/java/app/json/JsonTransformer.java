/*
 * A contract for turning one JSON object node into another JSON object.
 */
package app.json;

import org.json.JSONObject;

public interface JsonTransformer {

    JSONObject transform(JSONObject node);
}
