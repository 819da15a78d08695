/*
 * Adapts a PublishErrorInfo to the ErrorInfo interface; error code and stage are read from the
 * wrapped object on every call, so they follow its current values.
 */
package app.publish.moment;

import kotlin.jvm.internal.Intrinsics;
import publish.ErrorInfo;
import publish.PublishErrorInfo;

final class ErrorInfoWrapper implements ErrorInfo {

    private final PublishErrorInfo error;

    public ErrorInfoWrapper(PublishErrorInfo publishErrorInfo) {
        Intrinsics.checkNotNullParameter(publishErrorInfo, "origin");
        this.error = publishErrorInfo;
    }

    @Override
    public String getErrorCode() {
        return this.error.getErrorCode();
    }

    @Override
    public String getStage() {
        return this.error.getStage();
    }
}
