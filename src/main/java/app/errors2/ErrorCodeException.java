/*
 * Unchecked exception that carries an integer error code, which both constructors also place in
 * the message as "error_code = " followed by the code; the second constructor also keeps a cause.
 */
package app.errors2;

public class ErrorCodeException extends RuntimeException
{

    private final int code;

    public ErrorCodeException(int code)
    {
        super(
                "error_code = " + code
        );
        this.code = code;
    }

    public ErrorCodeException(int code, Throwable throwable)
    {
        super(
                "error_code = " + code,
                throwable
        );
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }
}
