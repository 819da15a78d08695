/*
 * Bytes come from the wrapped stream until a read on it returns -1; after that, the tail array is
 * served from the index kept in position. mark and reset save and restore that index together with
 * the wrapped stream's own mark, but only when that stream supports marks.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 底层流读完后，继续返回 tail 中的字节
 */
public class ArrayTailInputStream extends FilterInputStream {
  private final byte[] tail;
  private int position;
  private int markedPosition;

  public ArrayTailInputStream(InputStream in, byte[] tail) {
    super(in);
    if (in == null) {
      throw null;
    }
    if (tail == null) {
      throw null;
    }
    this.tail = tail;
  }

  @Override
  public int read() throws IOException {
    int ret = in.read();
    if (ret != -1) {
      return ret;
    }
    return nextTailByte();
  }

  @Override
  public int read(byte b[]) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte b[], int off, int len) throws IOException {
    // A short count from the wrapped stream is returned unchanged, and the tail is used only after
    // -1, so one call never mixes both sources.
    int ret = in.read(b, off, len);
    if (ret != -1) {
      return ret;
    }
    if (len == 0) {
      return 0;
    }
    int writed = 0;
    for (; writed < len; writed++) {
      ret = nextTailByte();
      if (ret == -1) {
        break;
      }
      b[off + writed] = (byte) ret;
    }
    // Example: with 2 tail bytes and len 5, two bytes are copied and 2 is returned; the next call
    // finds the tail spent and returns -1.
    return writed > 0 ? writed : -1;
  }

  @Override
  public void reset() throws IOException {
    if (!in.markSupported()) {
      throw new IOException("mark is not supported");
    }
    in.reset();
    position = markedPosition;
  }

  @Override
  public void mark(int readlimit) {
    if (in.markSupported()) {
      super.mark(readlimit);
      markedPosition = position;
    }
  }

  private int nextTailByte() {
    if (position >= tail.length) {
      return -1;
    }
    position++;
    // & 255 turns a negative byte into the range 0..255, so a stored -1 byte returns 255 instead
    // of signalling end of stream.
    return tail[position - 1] & 255;
  }
}
