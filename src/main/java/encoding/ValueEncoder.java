package encoding;

import java.io.IOException;
import java.io.Writer;

/**
 * An encoder of {@code Object} values.
 */
public interface ValueEncoder {

  /**
   * Writes value to the given Writer; write failures surface as IOException.
   */
  void write(Object value, Writer turbo) throws IOException;
}
