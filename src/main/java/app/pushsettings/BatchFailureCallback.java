/*
 * Kotlin function reference to a BottomRadiosPushUnit's onBatchChangeFailed, used as the failure
 * callback of a batch push-setting request.
 */
package app.pushsettings;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BatchFailureCallback extends FunctionReferenceImpl implements Function2 {
    BatchFailureCallback(Object obj) {
        super(2, obj, BottomRadiosPushUnit.class, "onBatchChangeFailed", "onBatchChangeFailed(ILjava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the numeric error code and the message, then reaches the private handler through
        // the unit's static bridge.
        onFailed(((Number) obj).intValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    public final void onFailed(int i, String message) {
        BottomRadiosPushUnit.invokeBatchFailed((BottomRadiosPushUnit) receiver, i, message);
    }
}
