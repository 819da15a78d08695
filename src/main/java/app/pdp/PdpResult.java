/*
 * Holds an integer code, a non-null message, an arbitrary action payload, two string-keyed maps
 * and a RulerResult as one value object that is compared and hashed over all six fields. The mask
 * constructor lets callers omit arguments: each set bit swaps the matching argument for its
 * default. The no-argument constructor relies on it to build an all-default instance.
 */
package app.pdp;

import java.util.Map;

import app.compat.CompatHelper;
import app.ruler.RulerResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdpResult {
    private int code;
    private String msg;
    private Object actionData;
    private Map<String, ? extends Object> context;
    private Map<String, ? extends Object> extraInfo;
    private RulerResult rulerResult;

    public PdpResult(int code, String msg, Object actionData, Map<String, ? extends Object> context,
                       Map<String, ? extends Object> extraInfo, RulerResult rulerResult) {
        // A null message is rejected at once. The mask constructor substitutes "" for msg when bit
        // 2 is set, which is how the no-argument path gets past this check.
        Intrinsics.checkNotNullParameter(msg, "msg");

        this.code = code;
        this.msg = msg;
        this.actionData = actionData;
        this.context = context;
        this.extraInfo = extraInfo;
        this.rulerResult = rulerResult;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final Object getActionData() {
        return this.actionData;
    }

    public final RulerResult getRulerResult() {
        return this.rulerResult;
    }

    public PdpResult(int code,
                       String msg,
                       Object actionData,
                       Map context,
                       Map extraInfo,
                       RulerResult rulerResult,
                       int mask,
                       DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map in order to code, msg, actionData, context, extraInfo and
        // rulerResult. For example, mask 6 keeps code but resets msg to "" and actionData to null.
        // The marker argument is never read; it only keeps this signature apart from the primary
        // constructor.
        this((mask & 1) != 0 ? 0 : code,
                (mask & 2) != 0 ? "" : msg,
                (mask & 4) != 0 ? null : actionData,
                (mask & 8) != 0 ? null : context,
                (mask & 16) != 0 ? null : extraInfo,
                (mask & 32) != 0 ? null : rulerResult);
    }

    public PdpResult() {
        // The char '?' widens to 63, binary 111111, so all six bits are set and every field takes
        // its default: code 0, msg "", and null for the rest.
        this(0, (String) null, (Object) null, (Map) null, (Map) null, (RulerResult) null, '?', (DefaultConstructorMarker) null);
    }


    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a PdpResult
        // whose code matches and whose five reference fields match under null-tolerant comparison.
        if (this != other) {
            if (other instanceof PdpResult) {
                PdpResult that = (PdpResult) other;
                if (this.code == that.code && Intrinsics.areEqual(this.msg, that.msg) && Intrinsics.areEqual(this.actionData, that.actionData) && Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.extraInfo, that.extraInfo) && Intrinsics.areEqual(this.rulerResult, that.rulerResult)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the order equals checks them, multiplying the running total by
        // 31 before adding each next field. A null field adds 0.
        int codeHash = CompatHelper.identityInt(this.code) * 31;
        String msgValue = this.msg;
        int msgHash = (codeHash + (msgValue != null ? msgValue.hashCode() : 0)) * 31;
        Object actionDataValue = this.actionData;
        int actionDataHash = (msgHash + (actionDataValue != null ? actionDataValue.hashCode() : 0)) * 31;
        Map mapValue = this.context;
        int contextHash = (actionDataHash + (mapValue != null ? mapValue.hashCode() : 0)) * 31;
        mapValue = this.extraInfo;
        int extraInfoHash = (contextHash + (mapValue != null ? mapValue.hashCode() : 0)) * 31;
        RulerResult rulerResultValue = this.rulerResult;
        int result = extraInfoHash + (rulerResultValue != null ? rulerResultValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; the payload and the maps print through their
        // own toString.
        return "PDPResult(code=" + this.code + ", msg=" + this.msg + ", actionData=" + this.actionData + ", context=" + this.context + ", extraInfo=" + this.extraInfo + ", rulerResult=" + this.rulerResult + ")";
    }

}
