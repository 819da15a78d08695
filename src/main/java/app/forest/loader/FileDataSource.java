/*
 * Exposes a RandomAccessFile as a SeekableStream, passing read, absolute seek and close straight
 * to the file, so unlike a stream-backed source it can seek backward.
 */
package app.forest.loader;

import java.io.IOException;
import java.io.RandomAccessFile;

import stream.SeekableStream;

public final class FileDataSource implements SeekableStream {

  final RandomAccessFile file;

  FileDataSource(RandomAccessFile file) {
    this.file = file;
  }

  public int read(byte[] bArr, int i, int i2) throws IOException {
    return this.file.read(bArr, i, i2);
  }

  public void seek(int i) throws IOException {
    this.file.seek(i);
  }

  public void close() throws IOException {
    this.file.close();
  }
}
