package http2;

import java.io.IOException;

/**
 * Thrown when a stream was reset. {@link #errorCode} holds the reason.
 */
public final class StreamResetException extends IOException {
  public final ConsumerRequestContent errorCode;

  public StreamResetException(ConsumerRequestContent errorCode) {
    // String concatenation turns a null code into "null" in the message.
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
