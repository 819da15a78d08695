/*
 * Bridge method x.connectSocket, requiring PROTECT access, that builds RequestParams2 from the
 * bridge parameters and passes them with a ConnectSocketCallback to the subclass's handleRequest.
 * On success, the SocketTaskParams result is converted to a map and returned with the message. On
 * failure, the code and message go back to the caller, and a null conversion makes the caller
 * receive code -3 instead.
 */
package app.socket;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;
import bridge.params.RequestParams2;
import bridge.params.SocketTaskParams;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class ConnectSocketFunction extends BaseBridgeMethod {

	private final String functionName = "x.connectSocket";

	public ConnectSocketFunction() {
	}

	@Override
	public String getName() {
		return functionName;
	}

	@Override
	public BridgeDefinition.AccessLevel getPermission() {
		return BridgeDefinition.AccessLevel.PROTECT;
	}

	@Override
	public Class<RequestParams2> getParamsType() {
		return RequestParams2.class;
	}

	@Override
	public Class<SocketTaskParams> getResultType() {
		return SocketTaskParams.class;
	}


	@Override
	public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {

		Intrinsics.checkParameterIsNotNull(params, "params");
		Intrinsics.checkParameterIsNotNull(callback, "callback");
		Intrinsics.checkParameterIsNotNull(type, "type");
		// Unlike the close and send methods, any BridgeParams goes to create here without a type
		// check; a null result means the parameters were unusable.
		RequestParams2 requestParams = RequestParams2.Companion.create(params);
		if (requestParams != null) {
			handleRequest(
					requestParams, new ConnectSocketCallback() {
						@Override
						public void onSuccess(SocketTaskParams result, String msg) {
							Intrinsics.checkParameterIsNotNull(result, "result");
							Intrinsics.checkParameterIsNotNull(msg, "msg");
							// Here the result reaches the caller as the map built by
							// SocketTaskParams.toMap, whereas the close and send methods answer
							// with an empty map.
							Map<String, Object> map = SocketTaskParams.Companion.toMap(result);
							success(callback, map, msg);
						}
						@Override
						public void onFailure(int code, String msg) {
							Intrinsics.checkParameterIsNotNull(msg, "msg");
							BaseBridgeMethod.fail$default(ConnectSocketFunction.this, callback, code, msg, null, 8, null);

						}
					}, type);
			// Without this return, the -3 failure below would also be sent after the request was
			// handed off.
			return;
		}

		// Parameters could not be converted.
		BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);

	}

	public abstract void handleRequest(RequestParams2 params, ConnectSocketCallback callback, BridgeType type);


	public interface ConnectSocketCallback {

		void onSuccess(SocketTaskParams result, String msg);

		void onFailure(int code, String msg);


		final class Defaults {
			/**
			 * When bit 2 of n is set, msg is replaced by an empty string before onSuccess runs; a
			 * non-null obj throws UnsupportedOperationException.
			 */
			public static void onSuccess(ConnectSocketCallback callback, SocketTaskParams result, String msg, int n, Object obj) {
				if (obj != null) {
					throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
				}
				if ((n & 2) != 0) {
					msg = "";
				}
				callback.onSuccess(result, msg);
			}
		}

	}
}
