/*
 * Checked exception that carries no data beyond its message.
 */
package app.exception;

public final class ReasonException extends Exception {
   public ReasonException(String message) {
      super(message);
   }
}
