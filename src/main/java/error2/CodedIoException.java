/*
 * IOException that also carries an integer error code alongside its message and cause. Its
 * CodedError methods return that code and the ordinary exception message, so callers can handle it
 * like other coded errors.
 */
package error2;

import java.io.IOException;

public class CodedIoException extends IOException implements CodedError {
    int errorCode;

    @Override // error2.CodedError
    public String getMessage2() {
        return getMessage();
    }

    @Override // error2.CodedError
    public int getErrorCode() {
        return this.errorCode;
    }

    public CodedIoException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
