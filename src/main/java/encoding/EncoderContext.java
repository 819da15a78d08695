/*
 * Each add variant returns an EncoderContext, which allows chained calls, and the int and long
 * variants take primitive values directly.
 */
package encoding;

import java.io.IOException;

/**
 * Receives field values keyed by {@link FieldDescriptor}.
 */
public interface EncoderContext {

  EncoderContext add(FieldDescriptor field, Object value) throws IOException;

  EncoderContext addInt(FieldDescriptor field, int spine) throws IOException;

  EncoderContext addLong(FieldDescriptor field, long spine) throws IOException;
}
