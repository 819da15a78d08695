/*
 * Contract for a handler that reports whether it supports a name, sends raw bytes as a request
 * that returns JSON, and accepts a callback.
 */
package bridge3;

import app.bridge2.ChannelDataMessage;

import java.util.Map;

import org.json.JSONObject;

public interface BridgeHandler {
    boolean isSupported(String name);

    JSONObject sendRequest(byte[] data, String name, String extra);

    void setCallback(Map<String, String> params, ChannelDataMessage message);
}
