/*
 * Bridges the x.reportALog call to subclass code under PROTECT access. invoke parses BridgeParams
 * into ReportLogParams and fails the call with code -3 when parsing yields null. Otherwise it
 * passes the params plus an adapter callback to doReport. The adapter converts a ReportResult to a
 * map for success and forwards failure codes and messages unchanged.
 */
package report2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import bridgemethod.BaseBridgeMethod;
import bridgeresult.ReportResult;
import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgeparams.ReportLogParams;

public abstract class ReportLogMethod extends BaseBridgeMethod {
    private final String name;
    private final BridgeDefinition.AccessLevel permission;

    /**
     * Name and permission are fixed once here; the getters only read them.
     */
    public ReportLogMethod() {
        this.name = "x.reportALog";
        this.permission = BridgeDefinition.AccessLevel.PROTECT;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return this.permission;
    }

    @Override
    public Class<ReportLogParams> getParamsType() {
        return ReportLogParams.class;
    }

    @Override
    public Class<ReportResult> getResultType() {
        return ReportResult.class;
    }

    public static interface ReportLogCallback {
        void onFailure(int code, String msg);
        void onSuccess(ReportResult result, String msg);

        /**
         * A static helper on the callback interface for calls that leave the message to its
         * default.
         */
        final class DefaultImpls {
            // Calls onSuccess with an empty message when the second bit of mask is set.
            public static void onSuccess$default(ReportLogCallback callback, ReportResult result, String msg, int mask, Object handler) {
                // Only a null handler is accepted; any other value throws
                // UnsupportedOperationException before onSuccess runs.
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                // Example: onSuccess$default(cb, result, null, 2, null) reports success with "".
                // With mask 0, a null message reaches the adapter's null check and throws.
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }

    public abstract void doReport(ReportLogParams params, ReportLogCallback callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Parsing happens before doReport, so a null result can fail the call with -3 without
        // reaching subclass code.
        ReportLogParams paramsObject = ReportLogParams.PARSER.parse(params);
        if (paramsObject == null) {
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            doReport(paramsObject, new ReportLogCallback() {
                @Override
                public void onSuccess(ReportResult result, String msg) {
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    Map<String, Object> map = ReportResult.Converter.toMap(result);
                    // The bridge callback receives the map built from the result, not the result
                    // object itself.
                    ReportLogMethod.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    BaseBridgeMethod.fail$default(ReportLogMethod.this, callback, code, msg, null, 8, null);
                }
            }, type);
        }
    }
}
