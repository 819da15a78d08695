/*
 * Checked exception that wraps an IMError describing the failure.
 */
package im.core.client;

import com.bytedance.im.core.model.IMError;

public final class IMException extends Exception {
    private final IMError errorInfo;

    public IMException(IMError errorInfo) {
        this.errorInfo = errorInfo;
    }
}
