package encoding;

import java.io.IOException;

/**
 * An encoder of objects of type {@code T}.
 */
public interface ObjectEncoder<T> {

  /**
   * Writes value into context; the type T is not checked against value here.
   */
  void encode(Object value, Object context) throws IOException;
}
