package io.buffer;

/** Writing a stream into its buffer or file failed. */
public class BufferException extends Exception {
    public BufferException(String message) {
        super(message);
    }
}
