/*
 * Base for the buffered and direct sinks. It declares char, number and string writes plus flush
 * and close, and it holds the JsonOutput that each subclass constructor opens.
 */
package app.json2;

abstract class AbstractJsonSink {
    JsonOutput output;

    AbstractJsonSink() {
    }

    // Prefers the native writer and falls back to a plain file stream
    JsonOutput openOutput(String path, int bufferSize) {
        JsonOutput out;
        // bufferSize reaches only the native writer; FileJsonOutput.open takes no size.
        NativeJsonOutput nativeOutput = NativeJsonOutput.open(path, bufferSize);
        if (nativeOutput != null) {
            out = nativeOutput;
        } else {
            out = FileJsonOutput.open(path);
        }
        return out;
    }

    abstract void writeChar(char ch);

    abstract void writeInt(int value);

    abstract void writeLong(long value);

    abstract void writeString(String str);

    abstract void writeChars(char[] chars);

    abstract void flushBuffer();

    abstract void close();
}
