/*
 * Bridge method named x.closeSocket, requiring PROTECT access, that turns incoming bridge
 * parameters into ContainerParams and hands them to a subclass's handleRequest. The subclass
 * reports back through SocketCallback. Success answers the caller with an empty map plus the
 * message, and failure forwards the code and message. If the parameters cannot be converted, the
 * caller gets code -3 and handleRequest is not called.
 */
package app.socket;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;
import bridge.params.ContainerParams;
import result.SuccessResult;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class CloseSocketFunction extends BaseBridgeMethod {

	private final String functionName = "x.closeSocket";

	public CloseSocketFunction() {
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
	public Class<ContainerParams> getParamsType() {
		return ContainerParams.class;
	}

	@Override
	public Class<SuccessResult> getResultType() {
		return SuccessResult.class;
	}


	@Override
	public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {

		Intrinsics.checkParameterIsNotNull(params, "params");
		Intrinsics.checkParameterIsNotNull(callback, "callback");
		Intrinsics.checkParameterIsNotNull(type, "type");
		// Conversion is tried only when params is a bridgeparams.BridgeParams; any other
		// BridgeParams implementation leaves containerParams null and takes the -3 path below.
		ContainerParams containerParams = params instanceof bridgeparams.BridgeParams ? ContainerParams.Companion.create((bridgeparams.BridgeParams) params) : null;
		if (containerParams != null) {
			handleRequest(containerParams, new SocketCallback() {

				@Override
				public void onSuccess(SuccessResult result, String msg) {
					Intrinsics.checkParameterIsNotNull(result, "result");
					Intrinsics.checkParameterIsNotNull(msg, "msg");

					// The SuccessResult itself is not sent to the caller; a fresh empty map goes
					// back each time.
					Map<String, Object> map = new java.util.LinkedHashMap<>();
					success(callback, map, msg);
				}

				@Override
				public void onFailure(int code, String msg) {
					Intrinsics.checkParameterIsNotNull(msg, "msg");
					BaseBridgeMethod.fail$default(CloseSocketFunction.this, callback, code, msg, null, 8, null);
				}
			}, type);

			// Returning here keeps the conversion failure below from also being reported once the
			// request has been handed off.
			return;
		}

		// Parameters could not be converted.
		BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);

	}

	public abstract void handleRequest(ContainerParams params, SocketCallback callback, BridgeType type);


	public interface SocketCallback {

		void onSuccess(SuccessResult result, String msg);

		void onFailure(int code, String msg);

		final class Defaults {
			/**
			 * When bit 2 of n is set, msg is replaced by an empty string before onSuccess is
			 * called; a non-null obj throws UnsupportedOperationException instead.
			 */
			public static void onSuccess(SocketCallback callback, SuccessResult result, String msg, int n, Object obj) {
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
