/*
 * Bridges the x.reportMonitorLog call, at PROTECT access, to subclass code. invoke parses
 * BridgeParams into ReportMonitorLogParams and fails with code -3 if parsing yields null.
 * Otherwise it calls doReport with the params and an adapter callback. The adapter turns a
 * ReportResult into a map for success and forwards failures with their code and message. Unlike
 * the two other report methods, doReport and invoke declare JSONException, and invoke does not
 * catch it, so it propagates to invoke's caller.
 */
package report2;

import java.util.Map;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import bridgemethod.BaseBridgeMethod;
import bridgeresult.ReportResult;
import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgeparams.ReportMonitorLogParams;

public abstract class ReportMonitorLogMethod extends BaseBridgeMethod {
    private final String name;
    private final BridgeDefinition.AccessLevel permission;

    /**
     * Name and permission are set once here and are only read by their getters.
     */
    public ReportMonitorLogMethod() {
        this.name = "x.reportMonitorLog";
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
    public Class<ReportMonitorLogParams> getParamsType() {
        return ReportMonitorLogParams.class;
    }

    @Override
    public Class<ReportResult> getResultType() {
        return ReportResult.class;
    }

    public static interface ReportMonitorLogCallback {
        void onFailure(int code, String msg);
        void onSuccess(ReportResult result, String msg);

        final class DefaultImpls {
            // Calls onSuccess with an empty message when the second bit of mask is set.
            public static void onSuccess$default(ReportMonitorLogCallback callback, ReportResult result, String msg, int mask, Object handler) {
                // A non-null handler always throws, so the helper works only when handler is null.
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSuccess");
                }
                // With mask 2, a null message becomes "" and passes the adapter's non-null check.
                // Without that bit, the message is forwarded as given.
                callback.onSuccess(result, (mask & 2) != 0 ? "" : msg);
            }
        }
    }

    /**
     * A JSONException thrown here leaves the callback uncalled unless the subclass already invoked
     * it.
     */
    public abstract void doReport(ReportMonitorLogParams params, ReportMonitorLogCallback callback, BridgeType type) throws JSONException;

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) throws JSONException {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        ReportMonitorLogParams reportMonitorLogParams = ReportMonitorLogParams.PARSER.parse(params);
        if (reportMonitorLogParams == null) {
            // A parse failure ends the call with -3 and no message, so doReport never sees null
            // params.
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            doReport(reportMonitorLogParams, new ReportMonitorLogCallback() {
                @Override
                public void onSuccess(ReportResult result, String msg) {
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // Both result and msg must be non-null, or the checks above throw before
                    // success is called.
                    Map<String, Object> map = ReportResult.Converter.toMap(result);
                    ReportMonitorLogMethod.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    BaseBridgeMethod.fail$default(ReportMonitorLogMethod.this, callback, code, msg, null, 8, null);
                }
            }, type);
        }
    }
}
