/*
 * Base reader for FlatBuffers tables over a ByteBuffer. init locates a table and its vtable, then
 * subclasses resolve fields through the vtable and vector helpers.
 */
package flatbuffer;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class Table {
  protected int offset;
  protected ByteBuffer buffer;
  private int vtableStart;
  private int vtableLength;

  Utf8 vtableAccess = Utf8.getDefault();

  /**
   * An offset at or beyond the stored vtable length means the field is absent, and 0 signals that
   * to callers.
   */
  protected int getFieldOffset(int vtableOffset) {
    return vtableOffset < vtableLength ? buffer.getShort(vtableStart + vtableOffset) : 0;
  }

  protected int getIndirectOffset(int vectorOffset) {
    return vectorOffset + buffer.getInt(vectorOffset);
  }

  protected int getIndirectInt(int vectorOffset) {
    int vectorOffsetValue = vectorOffset + offset;
    return buffer.getInt(vectorOffsetValue + buffer.getInt(vectorOffsetValue));
  }

  protected int getVectorStart(int vectorOffset) {
    return vectorOffset + offset + buffer.getInt(vectorOffset + offset) + 4; // data starts after the length
  }

  protected void init(int _i, ByteBuffer _bb) {
    this.buffer = _bb;
    if (_bb != null) {
      this.offset = _i;
      // The table's first int is a signed distance back to its vtable, and the vtable's first
      // short is its length in bytes.
      int vtable = _i - _bb.getInt(_i);
      this.vtableStart = vtable;
      this.vtableLength = this.buffer.getShort(vtable);
    } else {
      this.offset = 0;
      this.vtableStart = 0;
      this.vtableLength = 0;
    }
  }
}
