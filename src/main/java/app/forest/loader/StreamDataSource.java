/*
 * Adapts an InputStream to SeekableStream by counting the bytes read or skipped in position, so
 * seek can only move forward.
 */
package app.forest.loader;

import java.io.IOException;
import java.io.InputStream;

import stream.SeekableStream;

public final class StreamDataSource implements SeekableStream {

  final InputStream stream;

  private int position;

  StreamDataSource(InputStream inputStream) {
    this.stream = inputStream;
  }

  public int read(byte[] bArr, int i, int i2) throws IOException {
    int read = this.stream.read(bArr, i, i2);
    if (read != -1) {
      this.position += read;
    }
    return read;
  }

  public void seek(int i) throws IOException {
    int i2 = this.position;
    // Moves forward by skipping the target minus the current position and adds the count that skip
    // reports; for example, at position 10, seek(4) throws and seek(30) skips up to 20 bytes.
    if (i - i2 >= 0) {
      this.position += (int) this.stream.skip(i - i2);
      return;
    } else {
      throw new IOException("seek failed since position less than pointer");
    }
  }

  public void close() throws IOException {
    this.stream.close();
  }
}
