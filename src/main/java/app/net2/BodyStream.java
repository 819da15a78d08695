/*
 * Minimal pull-style body source: check for more data, read into a byte range, close.
 */
package app.net2;

import java.io.IOException;

/**
 * 流式 body 读取接口，只提供 read/available/close。
 */
public interface BodyStream {
    boolean available() throws IOException;
    int read(byte[] b, int off, int len) throws IOException;
    void close() throws IOException;
}
