/*
 * Bridge method x.sendSocketData, requiring PROTECT access, that converts incoming bridge
 * parameters into DataParams and passes them with a SendSocketDataCallback to the subclass's
 * handleRequest. Success answers the caller with an empty map and the message, and failure
 * forwards the code and message. Parameters that cannot be converted produce code -3 without
 * calling handleRequest.
 */
package app.socket;

import java.util.Map;

import bridgemethod.BaseBridgeMethod;
import bridge.params.DataParams;
import result.SuccessResult;

import kotlin.jvm.internal.Intrinsics;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;

public abstract class SendSocketDataFunction extends BaseBridgeMethod {

	private final String functionName = "x.sendSocketData";

	public SendSocketDataFunction() {
	}

	@Override
	public BridgeDefinition.AccessLevel getPermission() {
		return BridgeDefinition.AccessLevel.PROTECT;
	}

	@Override
	public String getName() {
		return functionName;
	}

	@Override
	public Class<SuccessResult> getResultType() {
		return SuccessResult.class;
	}

	@Override
	public Class<DataParams> getParamsType() {
		return DataParams.class;
	}


	@Override
	public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {

		Intrinsics.checkParameterIsNotNull(params, "params");
		Intrinsics.checkParameterIsNotNull(callback, "callback");
		Intrinsics.checkParameterIsNotNull(type, "type");
		// Only a bridgeparams.BridgeParams is converted; any other implementation yields null and
		// falls through to the -3 failure.
		DataParams dataParams = params instanceof bridgeparams.BridgeParams ? DataParams.Companion.create((bridgeparams.BridgeParams) params) : null;
		if (dataParams != null) {
			handleRequest(dataParams, new SendSocketDataCallback() {
				@Override
				public void onSuccess(SuccessResult result, String msg) {
					Intrinsics.checkParameterIsNotNull(result, "result");
					Intrinsics.checkParameterIsNotNull(msg, "msg");
					// The SuccessResult is not passed on; each success sends a new empty map.
					Map<String, Object> map = new java.util.LinkedHashMap<>();
					success(callback, map, msg);
				}
				@Override
				public void onFailure(int code, String msg) {
					Intrinsics.checkParameterIsNotNull(msg, "msg");
					BaseBridgeMethod.fail$default(SendSocketDataFunction.this, callback, code, msg, null, 8, null);
				}
			}, type);
			// This return keeps the conversion failure below from being reported after a
			// handed-off request.
			return;
		}

		// Parameters could not be converted.
		BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);

	}

	public abstract void handleRequest(DataParams params, SendSocketDataCallback callback, BridgeType type);

	public interface SendSocketDataCallback {
		void onSuccess(SuccessResult result, String msg);
		void onFailure(int code, String msg);
		final class Defaults {
			/**
			 * Bit 2 of n swaps msg for an empty string before onSuccess is called, and a non-null
			 * obj throws UnsupportedOperationException.
			 */
			public static void onSuccess(SendSocketDataCallback callback, SuccessResult result, String msg, int n, Object obj) {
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
