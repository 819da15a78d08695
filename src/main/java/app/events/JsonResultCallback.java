/*
 * Callback that receives one JSON result together with a flag telling whether the operation
 * succeeded.
 */
package app.events;

import org.json.JSONObject;

/**
 * JSON 结果回调。
 */
public interface JsonResultCallback {

    void onResult(JSONObject result, boolean success);

}
