/*
 * Adapts a bridge call named x.reportADLog to a typed report. invoke parses the raw BridgeParams
 * into ReportADLogParams and hands them, with an adapter callback, to the subclass's doReport. The
 * adapter turns the subclass's success or failure back into calls on the bridge callback. Access
 * is declared as PROTECT, and the params and result classes are declared to the bridge.
 */
package report2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import bridgemethod.BaseBridgeMethod;
import bridgeresult.ReportResult;
import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgeparams.ReportADLogParams;

public abstract class ReportADLogMethod extends BaseBridgeMethod {
    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return BridgeDefinition.AccessLevel.PROTECT;
    }

    @Override
    public Class<ReportADLogParams> getParamsType() {
        return ReportADLogParams.class;
    }

    @Override
    public Class<ReportResult> getResultType() {
        return ReportResult.class;
    }

    public static interface ReportADLogCallback {
        void onFailure(int code, String msg);
        void onSuccess(ReportResult result, String msg);
    }

    public abstract void doReport(ReportADLogParams params, ReportADLogCallback callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // A null parse result ends the call here with code -3 and no message, so doReport only
        // ever sees parsed params.
        ReportADLogParams paramsObject = ReportADLogParams.PARSER.parse(params);
        if (paramsObject == null) {
            BaseBridgeMethod.fail$default(this, callback, -3, null, null, 12, null);
        } else {
            doReport(paramsObject, new ReportADLogCallback() {
                @Override
                public void onSuccess(ReportResult result, String msg) {
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // A null result or message throws before anything reaches the bridge callback.
                    // Otherwise the result is flattened to a map and passed to success along with
                    // the message.
                    Map<String, Object> map = ReportResult.Converter.toMap(result);
                    ReportADLogMethod.this.success(callback, map, msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    // The subclass's own code and message are forwarded unchanged.
                    BaseBridgeMethod.fail$default(ReportADLogMethod.this, callback, code, msg, null, 8, null);
                }
            }, type);
        }
    }

    @Override
    public String getName() {
        return "x.reportADLog";
    }
}
