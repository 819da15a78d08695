/*
 * encode gives each message its own stream, and a nested object goes back through encode, so its
 * bytes are complete before writeBytes prefixes their length. writeField picks the wire type from
 * the value's runtime class: 0 varint, 1 eight bytes, 2 length-delimited, 5 four bytes.
 */
package encoding;

import com.squareup.wire.WireEnum;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import proto.ProtoField;

/**
 * Writes an object as a protobuf message: each getter marked with {@link ProtoField} is one field,
 * in tag order. Numbers, booleans and enums are varints (an enum by its wire value), floats and
 * doubles fixed-width, strings and byte arrays length-delimited, other objects nested messages, and
 * a collection repeats its field once per element. Null values are left out.
 */
public final class ProtoEncoder {
    private ProtoEncoder() {
    }

    public static byte[] encode(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeMessage(message, out);
        return out.toByteArray();
    }

    private static void writeMessage(Object message, ByteArrayOutputStream out) {
        List<Method> fields = new ArrayList<>();
        // Public methods only, inherited ones included; annotated methods that take parameters are
        // skipped.
        for (Method method : message.getClass().getMethods()) {
            if (method.isAnnotationPresent(ProtoField.class) && method.getParameterCount() == 0) {
                fields.add(method);
            }
        }
        // getMethods has no fixed order; sorting by tag gives a steady field order.
        fields.sort(Comparator.comparingInt(m -> m.getAnnotation(ProtoField.class).tag()));
        for (Method method : fields) {
            Object value;
            try {
                value = method.invoke(message);
            } catch (ReflectiveOperationException e) {
                // A getter that throws aborts the whole encoding, naming that getter.
                throw new EncodingException("Cannot read " + method.getName(), e);
            }
            int tag = method.getAnnotation(ProtoField.class).tag();
            if (value instanceof Collection) {
                // Unpacked: every element is its own field under the same tag; an empty collection
                // writes nothing, and null elements are skipped.
                for (Object element : (Collection<?>) value) {
                    writeField(tag, element, out);
                }
            } else {
                writeField(tag, value, out);
            }
        }
    }

    private static void writeField(int tag, Object value, ByteArrayOutputStream out) {
        if (value == null) {
            return;
        }
        // Float and Double are tested before Number, which they also are; otherwise they would be
        // cut to a varint of their long value.
        if (value instanceof Boolean) {
            writeTag(tag, 0, out);
            writeVarint((Boolean) value ? 1 : 0, out);
        } else if (value instanceof Float) {
            writeTag(tag, 5, out);
            writeFixed(Float.floatToIntBits((Float) value) & 0xFFFFFFFFL, 4, out);
        } else if (value instanceof Double) {
            writeTag(tag, 1, out);
            writeFixed(Double.doubleToLongBits((Double) value), 8, out);
        } else if (value instanceof Number) {
            writeTag(tag, 0, out);
            writeVarint(((Number) value).longValue(), out);
        } else if (value instanceof WireEnum) {
            // Tested before Enum, so a Wire enum that is also a Java enum sends its wire value
            // rather than its ordinal.
            writeTag(tag, 0, out);
            writeVarint(((WireEnum) value).getValue(), out);
        } else if (value instanceof Enum) {
            writeTag(tag, 0, out);
            writeVarint(((Enum<?>) value).ordinal(), out);
        } else if (value instanceof String) {
            writeBytes(tag, ((String) value).getBytes(StandardCharsets.UTF_8), out);
        } else if (value instanceof byte[]) {
            writeBytes(tag, (byte[]) value, out);
        } else {
            // A message with no annotated getters still writes its tag and a length of 0.
            writeBytes(tag, encode(value), out);
        }
    }

    private static void writeBytes(int tag, byte[] bytes, ByteArrayOutputStream out) {
        writeTag(tag, 2, out);
        writeVarint(bytes.length, out);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeTag(int tag, int wireType, ByteArrayOutputStream out) {
        // E.g. tag 1 with wire type 2 gives (1 << 3) | 2 = 10, the single byte 0x0A.
        writeVarint(((long) tag << 3) | wireType, out);
    }

    private static void writeVarint(long value, ByteArrayOutputStream out) {
        // Seven bits per byte, low bits first, with the high bit set while more bytes follow: 300
        // writes 0xAC, then 0x02. A negative long takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed(long value, int size, ByteArrayOutputStream out) {
        for (int i = 0; i < size; i++) {
            // Little-endian: 0x01020304 with size 4 writes 04 03 02 01.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
