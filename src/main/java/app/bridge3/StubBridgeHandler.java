/*
 * BridgeHandler that does no work: requests get a fresh empty JSONObject, callbacks are dropped,
 * and every channel reports unsupported.
 */
package app.bridge3;

import java.util.Map;

import org.json.JSONObject;

import bridge3.BridgeHandler;

import app.bridge2.ChannelDataMessage;

import kotlin.jvm.internal.Intrinsics;

public final class StubBridgeHandler implements BridgeHandler {
	@Override
	public JSONObject sendRequest(byte[] body, String channel, String dataMessage) {
		// Null arguments still throw, so callers must pass non-null values even though none of
		// them is used.
		Intrinsics.checkParameterIsNotNull(body, "body");
		Intrinsics.checkParameterIsNotNull(channel, "channel");
		Intrinsics.checkParameterIsNotNull(dataMessage, "dataMessage");
		return new JSONObject();
	}

	@Override
	public void setCallback(Map<String, String> headers, ChannelDataMessage message) {
		// Only headers is null-checked; message may be null.
		Intrinsics.checkParameterIsNotNull(headers, "headers");
	}

	@Override
	public boolean isSupported(String channelName) {
		Intrinsics.checkParameterIsNotNull(channelName, "channel");
		return false;
	}
}
