/*
 * An immutable report of a failed publish. It carries a required error code and stage, a flag for
 * a bad user network, and an optional cause and payload.
 */
package publish;

import kotlin.jvm.internal.Intrinsics;

public final class PublishErrorInfo {
    private final String errorCode;
    private final String stage;
    private final boolean isUserNetworkBad;
    private final Throwable cause;
    private final Object payload;

    public PublishErrorInfo(String errorCode, String stage, boolean isUserNetworkBad, Throwable cause, Object payload) {
        // Only errorCode and stage are required; cause and payload may be null.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.errorCode = errorCode;
        this.stage = stage;
        this.isUserNetworkBad = isUserNetworkBad;
        this.cause = cause;
        this.payload = payload;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getStage() {
        return this.stage;
    }

    /**
     * The text form leaves out cause and payload, so logging it never prints the throwable or the
     * payload object.
     */
    public String toString() {
        return "errorCode:" + this.errorCode + " stage:" + this.stage + " isUserNetworkBad:" + this.isUserNetworkBad;
    }
}
