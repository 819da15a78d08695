/*
 * Wraps one sink chosen at construction: a BufferedJsonSink, or a DirectJsonSink if building the
 * buffered one throws anything. Every write is forwarded to that sink and returns this, so calls
 * can chain. Buffered text reaches the file only through flushBuffer or close.
 */
package app.json2;

public class JsonWriterBase {
    private static final char[] TRUE_CHARS = {'t', 'r', 'u', 'e'};
    private static final char[] FALSE_CHARS = {'f', 'a', 'l', 's', 'e'};
    private final AbstractJsonSink writer;

    public JsonWriterBase(String filePath) {
        this.writer = createWriter(filePath);
    }

    private AbstractJsonSink createWriter(String filePath) {
        try {
            return new BufferedJsonSink(filePath);
        } catch (Throwable th) {
            return new DirectJsonSink(filePath);
        }
    }

    public JsonWriterBase writeBoolean(boolean value) {
        if (value) {
            this.writer.writeChars(TRUE_CHARS);
        } else {
            this.writer.writeChars(FALSE_CHARS);
        }
        return this;
    }

    public JsonWriterBase writeChar(char ch) {
        this.writer.writeChar(ch);
        return this;
    }

    public JsonWriterBase writeInt(int n) {
        this.writer.writeInt(n);
        return this;
    }

    public JsonWriterBase writeLong(long v) {
        this.writer.writeLong(v);
        return this;
    }

    public JsonWriterBase writeChars(char[] chars) {
        this.writer.writeChars(chars);
        return this;
    }

    /**
     * A null string is skipped and nothing is written.
     */
    public JsonWriterBase writeString(String str) {
        if (str != null) {
            this.writer.writeString(str);
        }
        return this;
    }

    /**
     * Writes the class name and, when the localized message is non-null, ": " and the message, as
     * in java.io.IOException: disk full. The text is neither quoted nor escaped.
     */
    public JsonWriterBase writeThrowable(Throwable th) {
        writeString(th.getClass().getName());
        String desc = th.getLocalizedMessage();
        if (desc != null) {
            writeChar(':').writeChar(' ').writeString(desc);
        }
        return this;
    }

    public JsonWriterBase flushBuffer() {
        this.writer.flushBuffer();
        return this;
    }

    public JsonWriterBase close() {
        this.writer.close();
        return this;
    }
}
