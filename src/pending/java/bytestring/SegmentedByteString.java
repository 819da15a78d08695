/*
 * A ByteString that reads the first byteCount bytes of a Buffer through the buffer's own segment
 * arrays instead of one flat copy. The constructor walks the segment list twice. The first pass
 * counts how many segments cover byteCount. The second records each segment's array, its
 * cumulative end offset and its start position. Single-byte reads, range comparisons, hashing and
 * writes into another Buffer map logical positions onto segments through segmentEnds. Text,
 * encoding and transforming methods first flatten the bytes into an ordinary ByteString.
 */
package bytestring;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentedByteString extends ByteString {
    private final transient int[] segmentEnds;
    private final transient byte[][] segments;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(ByteString.EMPTY.k());
        Intrinsics.checkParameterIsNotNull(buffer, "buffer");
        c_2.checkOffsetAndCount(buffer.size(), 0L, byteCount);
        int covered = 0;
        int segmentCount = 0;
        Segment s = buffer.head;
        // With segments of 8192, 8192 and 100 bytes and byteCount 10000, covered goes 8192 then
        // 16384, so segmentCount is 2.
        while (covered < byteCount) {
            if (s == null) {
                Intrinsics.throwNpe();
            }
            // An empty segment would add nothing to covered, so each segment in range must hold
            // bytes.
            if (!(s.limit != s.pos)) {
                throw new AssertionError("s.limit == s.pos");
            }
            covered += s.limit - s.pos;
            segmentCount++;
            s = s.next;
        }
        byte[][] segmentData = new byte[segmentCount][];
        this.segmentEnds = new int[segmentCount * 2];
        Segment s2 = buffer.head;
        int index = 0;
        int offset = 0;
        while (offset < byteCount) {
            if (s2 == null) {
                Intrinsics.throwNpe();
            }
            segmentData[index] = s2.data;
            offset += s2.limit - s2.pos;
            // The last segment may hold more than is needed; in the example its end is clamped to
            // 10000, giving ends [8192, 10000].
            if (offset > byteCount) {
                offset = byteCount;
            }
            // First half holds the end offset of each segment, second half its start position in the data array.
            int[] ends = this.segmentEnds;
            ends[index] = offset;
            ends[index + segmentCount] = s2.pos;
            // The segment is marked shared because its array is now also referenced by this
            // object.
            s2.shared = true;
            index++;
            s2 = s2.next;
        }
        this.segments = segmentData;
    }

    /**
     * Each of these methods builds a flat copy and delegates, so each call costs a full copy.
     */
    @Override // bytestring.ByteString
    public String d0() {
        return copyAsByteString().d0();
    }

    @Override // bytestring.ByteString
    public String d() {
        return copyAsByteString().d();
    }

    @Override // bytestring.ByteString
    public String r() {
        return copyAsByteString().r();
    }

    @Override // bytestring.ByteString
    public ByteString U() {
        return copyAsByteString().U();
    }

    @Override // bytestring.ByteString
    public ByteString M() {
        return copyAsByteString().M();
    }

    @Override // bytestring.ByteString
    public ByteString N() {
        return copyAsByteString().N();
    }

    @Override // bytestring.ByteString
    public byte v(int pos) {
        c_2.checkOffsetAndCount(this.segmentEnds[this.segments.length - 1], pos, 1L);
        // For pos 9000 with ends [8192, 10000], s is 1, segmentStart is 8192, and the array index
        // is 808 plus that segment's start pos.
        int s = segmentIndex(pos);
        int segmentStart = s == 0 ? 0 : this.segmentEnds[s - 1];
        int segmentPos = (pos - segmentStart) + this.segmentEnds[this.segments.length + s];
        return this.segments[s][segmentPos];
    }

    /**
     * Searches only the end offsets for pos + 1. A hit means pos is the last byte of that segment;
     * for pos 8191 it finds 8192 at index 0. On a miss, index ^ -1 turns the negative result back
     * into the insertion point, which is the segment containing pos.
     */
    private final int segmentIndex(int pos) {
        int index = Arrays.binarySearch(this.segmentEnds, 0, this.segments.length, pos + 1);
        return index < 0 ? index ^ (-1) : index;
    }

    @Override // bytestring.ByteString
    public int p() {
        return this.segmentEnds[this.segments.length - 1];
    }

    @Override // bytestring.ByteString
    public byte[] toByteArray() {
        byte[] result = new byte[this.segmentEnds[this.segments.length - 1]];
        int segmentCount = this.segments.length;
        int pos = 0;
        for (int s = 0; s < segmentCount; s++) {
            int segmentPos = this.segmentEnds[segmentCount + s];
            int segmentEnd = this.segmentEnds[s];
            // Each slice is the previous segment's end up to this segment's end, copied from the
            // segment's start pos.
            b_2.arraycopy(this.segments[s], segmentPos, result, pos, segmentEnd - pos);
            pos = segmentEnd;
        }
        return result;
    }

    /**
     * Appends to the buffer new Segment objects built over the same arrays, not over copies. An
     * empty buffer gets the first one as a one-element circular list; later ones go after the
     * tail, head.prev. The size grows by the total byte count at the end.
     */
    @Override // bytestring.ByteString
    public void e0(Buffer buffer) {
        Intrinsics.checkParameterIsNotNull(buffer, "buffer");
        int segmentCount = this.segments.length;
        int pos = 0;
        for (int s = 0; s < segmentCount; s++) {
            int segmentPos = this.segmentEnds[segmentCount + s];
            int segmentEnd = this.segmentEnds[s];
            int segmentSize = segmentEnd - pos;
            Segment segment = new Segment(this.segments[s], segmentPos, segmentPos + segmentSize, true, false);
            Segment head = buffer.head;
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                Segment tail = head.prev;
                if (tail == null) {
                    Intrinsics.throwNpe();
                }
                tail.push(segment);
            }
            pos = segmentEnd;
        }
        buffer.A0(buffer.size() + pos);
    }

    @Override // bytestring.ByteString
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        if (offset < 0 || offset > S() - byteCount) {
            return false;
        }
        int s = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentStart = s == 0 ? 0 : this.segmentEnds[s - 1];
            // The expression reduces to segmentEnds[s] - offset, the bytes left in this segment
            // from offset, capped by byteCount.
            int segmentSize = Math.min(byteCount, (this.segmentEnds[s] - segmentStart) + segmentStart - offset);
            int segmentOffset = (offset - segmentStart) + this.segmentEnds[this.segments.length + s];
            // The other ByteString checks its own range, so only this side's bounds are tested
            // above.
            if (!other.rangeEquals(otherOffset, this.segments[s], segmentOffset, segmentSize)) {
                return false;
            }
            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }
        return true;
    }

    @Override // bytestring.ByteString
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Both ranges are checked up front, so an out-of-range request returns false rather than
        // throwing.
        if (offset < 0 || offset > S() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int s = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentStart = s == 0 ? 0 : this.segmentEnds[s - 1];
            int segmentSize = Math.min(byteCount, (this.segmentEnds[s] - segmentStart) + segmentStart - offset);
            int segmentOffset = (offset - segmentStart) + this.segmentEnds[this.segments.length + s];
            if (!c_2.arrayRangeEquals(this.segments[s], segmentOffset, other, otherOffset, segmentSize)) {
                return false;
            }
            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }
        return true;
    }

    private final ByteString copyAsByteString() {
        return new ByteString(toByteArray());
    }

    @Override // bytestring.ByteString
    public byte[] s() {
        return toByteArray();
    }

    @Override // bytestring.ByteString
    public boolean equals(Object other) {
        // Sizes are compared first, so rangeEquals runs only over equal-length strings.
        return other == this || ((other instanceof ByteString) && ((ByteString) other).S() == S() && rangeEquals(0, (ByteString) other, 0, S()));
    }

    @Override // bytestring.ByteString
    public int hashCode() {
        // A cached value of 0 means not yet computed. A real hash of 0 is therefore recomputed on
        // every call.
        int result = o();
        if (result != 0) {
            return result;
        }
        int result2 = 1;
        int segmentCount = this.segments.length;
        int pos = 0;
        for (int s = 0; s < segmentCount; s++) {
            byte[] data = this.segments[s];
            int segmentPos = this.segmentEnds[segmentCount + s];
            int segmentEnd = this.segmentEnds[s];
            for (int i = segmentPos; i < (segmentEnd - pos) + segmentPos; i++) {
                // This is the same formula as java.util.Arrays.hashCode over the logical bytes:
                // start at 1, then 31 * result + byte for each byte in order.
                result2 = (result2 * 31) + data[i];
            }
            pos = segmentEnd;
        }
        // J stores the result, and o reads it back on later calls.
        J(result2);
        return result2;
    }

    @Override // bytestring.ByteString
    public String toString() {
        return copyAsByteString().toString();
    }
}
