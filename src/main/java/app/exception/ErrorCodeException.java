/*
 * Checked exception carrying an integer code alongside its message. Unlike StatusCodeException it
 * is not final, so it can be subclassed.
 */
package app.exception;

public class ErrorCodeException extends Exception {
   private int code;

   public ErrorCodeException(int code, String message) {
      super(message);
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
