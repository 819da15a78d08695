/*
 * Value object for one step's outcome: a status flag, a syncFrom tag that the processor rewrites
 * before syncing, a request status code, a message and an optional Bundle. equals and hashCode
 * cover all five fields, including the mutable syncFrom, so changing it also changes equality and
 * hash.
 */
package ufr;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UfrResult {
    private final boolean status;
    /**
     * The only mutable field; UfrProcessor sets it to 1 or 2 on request results before passing
     * them to syncStatus.
     */
    private int syncFrom;
    private final int requestStatusCode;
    private final String message;
    private final Bundle extra;

    public final boolean getStatus() {
        return this.status;
    }

    public final int getSyncFrom() {
        return this.syncFrom;
    }

    public final void setSyncFrom(int syncFrom) {
        this.syncFrom = syncFrom;
    }

    public final int getRequestStatusCode() {
        return this.requestStatusCode;
    }

    public UfrResult(boolean status, int syncFrom, int requestStatusCode, String message, Bundle extra) {
        super();
        // message must be non-null; extra may be null.
        Intrinsics.checkParameterIsNotNull(message, "message");

        this.status = status;
        this.syncFrom = syncFrom;
        this.requestStatusCode = requestStatusCode;
        this.message = message;
        this.extra = extra;
    }

    // Bits of mask mark the arguments that take their default value
    public UfrResult(boolean status, int syncFrom, int requestStatusCode, String message, Bundle extra, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not consulted, so status always comes from the argument; e.g. mask 30 =
        // 2+4+8+16 gives a result with the given status, syncFrom 0, code 0, the default message
        // and null extra, as every call in UfrProcessor uses.
        this(status, (mask & 2) != 0 ? 0 : syncFrom, (mask & 4) != 0 ? 0 : requestStatusCode, (mask & 8) != 0 ? "" : message, (mask & 0x10) != 0 ? null : extra);
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UfrResult) {
                UfrResult that = (UfrResult)other;
                if (status == that.status && syncFrom == that.syncFrom && requestStatusCode == that.requestStatusCode && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.extra, that.extra))
                    return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int statusHash = status ? 1 : 0;

        // Folds status as 1 or 0, then syncFrom, requestStatusCode, message and extra with
        // multiplier 31, a null extra adding 0; e.g. status true, syncFrom 2, code 0 gives
        // (1*31+2)*31+0 = 1023 before message and extra are added.
        return ((((statusHash != 0 ? 1 : statusHash) * 31 + syncFrom) * 31 + requestStatusCode) * 31 + ((this.message != null) ? this.message.hashCode() : 0)) * 31 + ((this.extra != null) ? this.extra.hashCode() : 0);
    }

    @Override
    public String toString() {

        return "UFRResult(status=" + status + ", syncFrom=" + syncFrom + ", requestStatusCode=" + requestStatusCode + ", message=" + this.message + ", extra=" + this.extra + ")";
    }

}
