/*
 * Immutable pair of the step being reported and its UfrResult, the item type of every flow
 * UfrProcessor builds. result is checked non-null while curStep may be null; equals, hashCode and
 * toString treat the pair as a value of both fields.
 */
package ufr;

import kotlin.jvm.internal.Intrinsics;

public final class UfrResponse {
    private final UfrStep curStep;
    private final UfrResult result;

    public final UfrStep getCurStep() {
        return this.curStep;
    }

    public final UfrResult getResult() {
        return this.result;
    }

    public UfrResponse(UfrStep curStep, UfrResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        this.curStep = curStep;
        this.result = result;
    }
    @Override
    public boolean equals(Object param1Object) {
        if (this != param1Object) {
            if (param1Object instanceof UfrResponse) {
                UfrResponse ufrResponse = (UfrResponse)param1Object;
                if (Intrinsics.areEqual(this.curStep, ufrResponse.curStep) && Intrinsics.areEqual(this.result, ufrResponse.result))
                    return true;
            }
        } else {
            return true;
        }
        return false;
    }
    @Override
    public int hashCode() {
        // A null curStep hashes as 0, so two responses that are equal also hash equally.
        return ((this.curStep != null) ? this.curStep.hashCode() : 0) * 31 + ((this.result != null) ? this.result.hashCode() : 0);
    }
    @Override
    public String toString() {
        return "UFRResponse(curStep=" + this.curStep + ", result=" + this.result + ")";
    }
}
