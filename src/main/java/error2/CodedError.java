/*
 * Exposes an integer error code and a message for coded error types.
 */
package error2;

public interface CodedError {
    int getErrorCode();

    String getMessage2();
}
