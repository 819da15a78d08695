/*
 * Unchecked exception with a message and an integer code readable through getCode.
 */
package app.error2;

public class CodedRuntimeException extends RuntimeException {
    private int code;

    public CodedRuntimeException(int i, String str) {
        super(str);
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }
}
