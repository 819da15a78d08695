package common.util;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

/**
 * Util class that contains functions on streams.
 */
public class StreamUtils {
  /**
   * Attempts to skip up to {@code n} bytes from the given input stream. Returns the number of
   * bytes actually skipped.
   */
  public static long skipFully(InputStream in, long n) throws IOException {
    Preconditions.checkNotNull(in);
    // A negative n is rejected. An n of 0 returns 0 without touching the stream.
    Preconditions.checkArgument(n >= 0);
    long toSkip = n;
    while (n > 0) {
      // skip may move fewer bytes than asked, so this loops. The result is less than n only when
      // the stream ends first.
      long amt = in.skip(n);
      if (amt <= 0) {
        // Force a blocking read to see if we're at the end of the stream.
        // amt == 0 is ambiguious since it can mean "skip() blocked temporarily" or "EOF".
        if (in.read() == -1) {
          // EOF. Break and calculate how may bytes were skipped below.
          break;
        }
        // Read succeeded, decrease bytes to skip and continue.
        amt = 1;
      }
      n -= amt;
    }
    // Calculated how many bytes were skipped
    return toSkip - n;
  }
}
