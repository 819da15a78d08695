package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Thrown when a stream was reset. {@link #errorCode} holds the reason.
 */
public final class StreamResetException extends IOException {
  public final ErrorCode errorCode;

  public StreamResetException(ErrorCode errorCode) {
    // String concatenation turns a null code into "null" in the message.
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
