/*
 * Fluent writer that emits JSON punctuation, names and values one token per call through
 * JsonWriterBase. It checks no structure, so the caller must open and close objects and arrays and
 * place commas in the right order.
 */
package app.json2;

public class JsonWriter2 extends JsonWriterBase {
    public JsonWriter2(String path) {
        super(path);
    }

    public JsonWriter2 beginObject() {
        writeChar('{');
        return this;
    }

    public JsonWriter2 endObject() {
        writeChar('}');
        return this;
    }

    public JsonWriter2 beginArray() {
        writeChar('[');
        return this;
    }

    public JsonWriter2 endArray() {
        writeChar(']');
        return this;
    }

    public JsonWriter2 writeComma() {
        writeChar(',');
        return this;
    }

    /**
     * The name is written as given, without the escaping that writeEscapedString applies, and the
     * colon is followed by a space.
     */
    public JsonWriter2 writeName(String name) {
        writeChar('\"').writeString(name).writeChar('\"').writeChar(':').writeChar(' ');
        return this;
    }

    public JsonWriter2 valueLong(long v) {
        writeLong(v);
        return this;
    }

    public JsonWriter2 valueInt(int n) {
        writeInt(n);
        return this;
    }

    public JsonWriter2 writeEscapedString(String val) {
        writeChar('\"');
        int length = val == null ? 0 : val.length();
        for (int i = 0; i < length; i++) {
            char c = val.charAt(i);
            switch (c) {
                case '\f':
                    writeString("\\f");
                    break;
                case '\"':
                case '\\':
                    writeChar('\\');
                    writeChar(c);
                    break;
                case '\r':
                    writeString("\\r");
                    break;
                default:
                    // Line and paragraph separators are escaped as \\u sequences
                    if (c == 8232 || c == 8233) {
                        writeString(String.format("\\u%04x", Integer.valueOf(c)));
                    } else {
                        switch (c) {
                            case '\b':
                                writeString("\\b");
                                break;
                            case '\t':
                                writeString("\\t");
                                break;
                            case '\n':
                                writeString("\\n");
                                break;
                            default:
                                if (c <= 31) {
                                    writeString(String.format("\\u%04x", Integer.valueOf(c)));
                                } else {
                                    writeChar(c);
                                }
                                break;
                        }
                    }
                    break;
            }
        }
        writeChar('\"');
        return this;
    }
}
