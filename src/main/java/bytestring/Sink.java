package bytestring;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * Receives a stream of bytes.
 */
public interface Sink extends Closeable, Flushable {
  /** Removes `byteCount` bytes from `source` and appends them to this sink. */
  void write(Buffer source, long byteCount) throws IOException;

  /**
   * Pushes all buffered bytes to their final destination.
   */
  @Override void flush() throws IOException;

  /**
   * @return the timeout for this sink.
   */
  Timeout timeout();

  /**
   * Pushes all buffered bytes to their final destination and releases the resources held by this
   * sink.
   */
  @Override void close() throws IOException;
}
