/*
 * Collects characters in a fixed char array and hands them to a JsonOutput in blocks, writing to
 * the output only when the array fills or on flush. Ints and longs are formatted straight into the
 * array, digits written from right to left, without building strings. Char arrays and strings are
 * copied in pieces by shared ChunkWriter instances that read and set this sink's position.
 * flushBuffer sends the partial tail, and close must follow it so buffered text reaches the output
 * before it is closed.
 */
package app.json2;

class BufferedJsonSink extends AbstractJsonSink {
    /**
     * Spelled out because negating Integer.MIN_VALUE overflows back to itself; MIN_LONG_CHARS
     * serves writeLong the same way.
     */
    private static final char[] MIN_INT_CHARS = {'-', '2', '1', '4', '7', '4', '8', '3', '6', '4', '8'};
    private static final char[] MIN_LONG_CHARS = {'-', '9', '2', '2', '3', '3', '7', '2', '0', '3', '6', '8', '5', '4', '7', '7', '5', '8', '0', '8'};
    /**
     * digitCount returns one plus the index of the first limit not below the value. For example,
     * 12345 stops at 99999, index 4, giving 5 digits.
     */
    private static final int[] DIGIT_LIMITS = {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    /**
     * These copiers have no fields, so one instance of each serves every sink.
     */
    private static final CharArraySink charSink = new CharArraySink();
    private static final ByteArraySink byteSink = new ByteArraySink();
    private static final StringSink stringSink = new StringSink();

    /**
     * Characters not yet handed to output occupy buffer[0, position).
     */
    private final char[] buffer;
    private int position;

    /**
     * If allocating 1024 chars throws, a 128-char buffer is used instead, and the chosen size is
     * also passed to openOutput.
     */
    BufferedJsonSink(String filePath) {
        char[] buf;
        int bufSize = 1024;
        try {
            buf = new char[1024];
        } catch (Throwable th) {
            bufSize = 128;
            buf = new char[128];
        }
        this.buffer = buf;
        this.position = 0;
        this.output = openOutput(filePath, bufSize);
    }

    char[] getBuffer() {
        return this.buffer;
    }

    int getPosition() {
        return this.position;
    }

    void setPosition(int i) {
        this.position = i;
    }

    /**
     * Writes the whole array regardless of position, so callers must have filled it to the end, as
     * writeChunks does.
     */
    void flushChars() {
        JsonOutput output = this.output;
        output.writeChars(this.buffer, this.buffer.length);
    }

    private static int digitCount(int value) {
        int[] limits = DIGIT_LIMITS;
        for (int i = 0; i < 10; i++) {
            if (value <= limits[i]) {
                return i + 1;
            }
        }
        return 11;
    }

    // Writes the digits of a non-negative value backwards, ending just before pos
    private static void writeIntDigits(int value, char[] out, int pos) {
        // (q2<<6)+(q2<<5)+(q2<<2) equals 100*q2, so r holds the last two digits. For example,
        // 123456 writes "56", then the second loop writes 4, 3, 2, 1. Zero would write nothing, so
        // callers pass only positive values.
        int i = pos;
        int q = value;
        while (q >= 65536) {
            int q2 = q / 100;
            int r = q - ((q2 << 6) + (q2 << 5) + (q2 << 2));
            int q3 = r / 10;
            i--;
            out[i] = (char) ((r - ((q3 << 3) + (q3 << 1))) + 48);
            i--;
            out[i] = (char) (q3 + 48);
            q = q2;
        }
        while (q != 0) {
            // (q * 52429) >>> 19 equals q / 10 for q < 65536
            int q4 = (q * 52429) >>> 19;
            i--;
            out[i] = (char) ((q - ((q4 << 3) + (q4 << 1))) + 48);
            q = q4;
        }
    }

    /**
     * Removes two digits per step while the value exceeds Integer.MAX_VALUE, then finishes the
     * remaining digits with the int routine from the current write position.
     */
    private static void writeLongDigits(long value, char[] out, int pos) {
        int i = pos;
        long q = value;
        while (q > 2147483647L) {
            long q2 = q / 100;
            int r = (int) (q - ((q2 << 6) + (q2 << 5) + (q2 << 2)));
            int q3 = r / 10;
            i--;
            out[i] = (char) ((r - ((q3 << 3) + (q3 << 1))) + 48);
            i--;
            out[i] = (char) (q3 + 48);
            q = q2;
        }
        writeIntDigits((int) q, out, i);
    }

    /**
     * Sends the entire array as soon as it fills, so position is always below buffer.length after
     * each append.
     */
    private void appendChar(char ch) {
        char[] buf = this.buffer;
        int pos = this.position;
        buf[this.position] = ch;
        int pos2 = pos + 1;
        this.position = pos2;
        if (pos2 == this.buffer.length) {
            JsonOutput jsonOutput = this.output;
            char[] cArr = this.buffer;
            jsonOutput.writeChars(cArr, cArr.length);
            this.position = 0;
        }
    }

    void writeInt(int value) {
        if (value == Integer.MIN_VALUE) {
            writeChars(MIN_INT_CHARS);
            return;
        }
        int value2 = value;
        // The minus sign goes through appendChar, which may itself flush, before the digit space
        // is reserved.
        if (value < 0) {
            value2 = -value;
            appendChar('-');
        }
        int value3 = value2;
        // Values below 100 take one or two appendChar calls; larger values reserve their full
        // digit count in the array.
        if (value2 < 100) {
            if (value2 < 10) {
                appendChar((char) (value2 + 48));
                return;
            }
            int tens = value2 / 10;
            appendChar((char) (tens + 48));
            appendChar((char) ((value2 - ((tens << 3) + (tens << 1))) + 48));
            return;
        }
        int digits = digitCount(value2);
        // The >= test keeps position below buffer.length afterwards. For example, position 1020
        // with 5 digits in a 1024 array flushes 1020 chars first, then writes into slots 0 to 4.
        if (this.position + digits >= this.buffer.length) {
            JsonOutput jsonOutput = this.output;
            char[] cArr = this.buffer;
            int i = this.position;
            jsonOutput.writeChars(cArr, i);
            this.position = 0;
        }
        int i2 = this.position + digits;
        this.position = i2;
        writeIntDigits(value3, this.buffer, i2);
    }

    /**
     * Returns i for the first power 10^i above the value, capped at 19, the length of
     * Long.MAX_VALUE. For example, 1000 returns 4.
     */
    private static int longDigitCount(long value) {
        long limit = 10;
        for (int i = 1; i < 19; i++) {
            if (value < limit) {
                return i;
            }
            limit *= 10;
        }
        return 19;
    }

    void writeLong(long v) {
        if (v == Long.MIN_VALUE) {
            writeChars(MIN_LONG_CHARS);
            return;
        }
        long value = v;
        if (v < 0) {
            value = -v;
            appendChar('-');
        }
        if (value < 100) {
            if (value < 10) {
                appendChar((char) ('0' + value));
                return;
            }
            long tens = value / 10;
            appendChar((char) (tens + 48));
            appendChar((char) ((value - ((tens << 3) + (tens << 1))) + 48));
            return;
        }
        int digits = longDigitCount(value);
        // Same reserve-or-flush rule as writeInt, sized by longDigitCount.
        if (this.position + digits >= this.buffer.length) {
            JsonOutput jsonOutput = this.output;
            char[] cArr = this.buffer;
            int i = this.position;
            jsonOutput.writeChars(cArr, i);
            this.position = 0;
        }
        int i2 = this.position + digits;
        this.position = i2;
        writeLongDigits(value, this.buffer, i2);
    }

    void writeChar(char ch) {
        appendChar(ch);
    }

    /**
     * Sends only the filled part, then flushes output even when nothing was buffered.
     */
    void flushBuffer() {
        if (this.position > 0) {
            this.output.writeChars(this.buffer, this.position);
            this.position = 0;
        }
        this.output.flush();
    }

    /**
     * Flushes first so buffered characters reach output before it is closed.
     */
    void close() {
        flushBuffer();
        this.output.close();
    }

    void writeChars(char[] chars) {
        charSink.writeChunks(this, chars);
    }

    public void writeString(String str) {
        stringSink.writeChunks(this, str);
    }

    /**
     * Subclasses report a source's length and copy a range of it into the char array; writeChunks
     * handles splitting at array boundaries.
     */
    static abstract class ChunkWriter<T> {
        abstract int chunkLength(T data);

        abstract void copyChunk(T data, int srcPos, char[] buf, int dstPos, int len);

        ChunkWriter() {
        }

        // Copies data into the sink's buffer, flushing each time the buffer fills up
        void writeChunks(BufferedJsonSink sink, T data) {
            // For example, with position 1000, a 50-char string and a 1024 array, 24 chars fill
            // the array and are flushed, then the other 26 go to slots 0 to 25 and position
            // becomes 26. An exact fill also flushes and leaves position 0.
            int remaining = chunkLength(data);
            int start = 0;
            char[] buf = sink.getBuffer();
            int pos = sink.getPosition();
            while (true) {
                int end = remaining + pos;
                if (end >= buf.length) {
                    int available = buf.length - pos;
                    copyChunk(data, start, buf, pos, available);
                    sink.flushChars();
                    if (pos != 0) {
                        sink.setPosition(0);
                        pos = 0;
                    }
                    start += available;
                    remaining -= available;
                } else {
                    if (remaining > 0) {
                        copyChunk(data, start, buf, pos, remaining);
                        sink.setPosition(end);
                        return;
                    }
                    return;
                }
            }
        }
    }

    static class CharArraySink extends ChunkWriter<char[]> {
        CharArraySink() {
        }

        @Override
        void copyChunk(char[] arr, int srcPos, char[] buf, int dstPos, int len) {
            System.arraycopy(arr, srcPos, buf, dstPos, len);
        }

        @Override
        int chunkLength(char[] arr) {
            return arr.length;
        }
    }

    static class ByteArraySink extends ChunkWriter<byte[]> {
        ByteArraySink() {
        }

        @Override
        void copyChunk(byte[] arr, int srcPos, char[] buf, int dstPos, int len) {
            // Each byte becomes one char by a plain cast, with no charset decoding.
            for (int i = 0; i < len; i++) {
                buf[dstPos + i] = (char) arr[srcPos + i];
            }
        }

        @Override
        int chunkLength(byte[] arr) {
            return arr.length;
        }
    }

    static class StringSink extends ChunkWriter<String> {
        StringSink() {
        }

        @Override
        void copyChunk(String s, int srcPos, char[] buf, int dstPos, int len) {
            s.getChars(srcPos, srcPos + len, buf, dstPos);
        }

        @Override
        int chunkLength(String s) {
            return s.length();
        }
    }
}
