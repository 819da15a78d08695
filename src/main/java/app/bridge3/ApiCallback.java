/*
 * Contract for receiving an API call's outcome: onSuccess gets the JSON body, headers, status and
 * log id and may throw JSONException, onError gets status, log id and cause, and onResponse gets
 * all of them together.
 */
package app.bridge3;

import kotlin.Unit;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public interface ApiCallback {
    void onSuccess(JSONObject body, LinkedHashMap<String, String> responseHeader, Integer statusCode, Integer logId) throws JSONException;

    void onError(Integer statusCode, Integer logId, Throwable throwable);

    Unit onResponse(JSONObject body, LinkedHashMap<String, String> responseHeader, String rawResponse, Throwable throwable, Integer statusCode, Integer logId);

    final class DefaultImpls {
        /**
         * Shared onResponse body: it rejects a null body, header map, raw response or throwable,
         * lets status and log id be null, and returns null without handling anything.
         */
        public static Unit onResponse(ApiCallback apiCallback, JSONObject body, LinkedHashMap<String, String> responseHeader, String rawResponse, Throwable throwable, Integer statusCode, Integer logId) {
            Intrinsics.checkParameterIsNotNull(body, "body");
            Intrinsics.checkParameterIsNotNull(responseHeader, "responseHeader");
            Intrinsics.checkParameterIsNotNull(rawResponse, "rawResponse");
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            return null;
        }
    }
}
