/*
 * Final checked exception that pairs an integer code, available through getCode, with its message.
 */
package app.exception;

public final class StatusCodeException extends Exception {
   private int code;

   public StatusCodeException(int code, String message) {
      super(message);
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
