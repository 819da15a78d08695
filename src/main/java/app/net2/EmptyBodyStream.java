/*
 * Body with no content that never reports data; every read returns zero.
 */
package app.net2;

public final class EmptyBodyStream implements BodyStream {
    @Override public boolean available() { return false; }
    @Override public int read(byte[] b, int off, int len) { return 0; }
    @Override public void close() { }
}
