/*
 * Unchecked exception carrying an integer error code, also placed in its message as "error_code =
 * N".
 */
package app.error;

public class ErrorCodeException extends RuntimeException {
   private final int errorCode;

   public final int getErrorCode() {
      return this.errorCode;
   }

   public ErrorCodeException(final int errorCode) {
      super("error_code = " + errorCode);
      this.errorCode = errorCode;
   }
}
