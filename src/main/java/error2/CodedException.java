/*
 * Checked exception that carries an integer error code set at construction. getMessage2 returns
 * the standard exception message unchanged, so callers can read both through CodedError.
 */
package error2;

public class CodedException extends Exception implements CodedError {
    private int errorCode;

    @Override // error2.CodedError
    public String getMessage2() {
        return getMessage();
    }

    @Override // error2.CodedError
    public int getErrorCode() {
        return this.errorCode;
    }

    public CodedException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
