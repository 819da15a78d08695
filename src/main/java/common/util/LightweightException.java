package common.util;

/**
 * A light weight exception that doesn't fill in stack traces.
 */
public class LightweightException extends Exception {

  public LightweightException(String message) {
    super(message);
  }

  /**
   * Skipping stack capture makes construction cheap, and instances carry no stack frames.
   */
  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
