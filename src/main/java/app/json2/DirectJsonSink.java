/*
 * Unbuffered sink that forwards each write straight to its JsonOutput, which is opened with buffer
 * size 0; a single char is sent as a one-character string.
 */
package app.json2;

class DirectJsonSink extends AbstractJsonSink {
    DirectJsonSink(String path) {
        this.output = openOutput(path, 0);
    }

    void flushBuffer() {
        this.output.flush();
    }

    void close() {
        this.output.close();
    }

    void writeChar(char c) {
        this.output.writeString(String.valueOf(c));
    }

    void writeInt(int n) {
        this.output.writeInt(n);
    }

    void writeLong(long n) {
        this.output.writeLong(n);
    }

    void writeChars(char[] chars) {
        this.output.writeChars(chars, chars.length);
    }

    void writeString(String str) {
        this.output.writeString(str);
    }
}
