package im.core.client;

import com.bytedance.im.core.model.ErrorInfo;

/**
 * Checked exception carrying an ErrorInfo. No message or cause is given to Exception, so both are
 * null.
 */
public final class IMException extends Exception {
    private final ErrorInfo errorInfo;

    public IMException(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
