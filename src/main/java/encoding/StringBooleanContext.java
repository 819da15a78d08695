/*
 * A chainable sink for strings and booleans; each call returns the context.
 */
package encoding;

import java.io.IOException;

public interface StringBooleanContext {

  StringBooleanContext addString(String field) throws IOException;

  StringBooleanContext addBoolean(boolean flag) throws IOException;
}
