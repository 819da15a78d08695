package encoding;

/**
 * Exception thrown to indicate problems with encoding.
 */
public final class EncodingException extends RuntimeException {

  /**
   * Unchecked, so encoding call chains need not declare it.
   */
  public EncodingException(String message) {
    super(message);
  }

  /** Creates an EncodingException with the specified detail message and cause. */
  public EncodingException(String message, Exception cause) {
    super(message, cause);
  }
}
