/*
 * Scans a growing JPEG byte stream incrementally for start-of-scan and end-of-image markers,
 * resuming where the previous call stopped. Each findEmbeddedJpeg call opens a pooled buffered
 * stream, skips the bytes already consumed and feeds the rest through a byte-level state machine
 * in scanStream. The state, lastByte and marker counters persist between calls. recordMarker
 * counts each marker found and keeps the offset of the latest marker after the first. A call
 * returns true only when it saw new markers and the scan has not stopped.
 */
package image.scan;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Closeables;
import com.facebook.common.internal.Throwables;

import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteArrayBufferedInputStream;

import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.common.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;

public class JpegMarkerScanner {
    private final ByteArrayPool source;
    /**
     * Bytes consumed across all calls. It is used to skip data already scanned and to compute
     * marker offsets.
     */
    private int position;
    private int lastByte;
    private int markerCount;
    private int secondMarkerOffset;
    private int markerIndex;
    /**
     * 0 expects the first 0xFF, 1 expects 0xD8, 2 skips to the next 0xFF, 3 reads the byte after
     * 0xFF, 4 and 5 read a two-byte segment length, and 6 means the scan has stopped for good.
     */
    private int state;
    private boolean eoiPending;

    /**
     * @param source pool supplying the read buffers
     */
    public JpegMarkerScanner(ByteArrayPool source) {
        this.source = Preconditions.checkNotNull(source);
        position = 0;
        lastByte = 0;
        markerCount = 0;
        secondMarkerOffset = 0;
        markerIndex = 0;
        state = 0;
    }

    public boolean findEmbeddedJpeg(EncodedImage imageRef) {
        if (state == 6) {
            // The scan has already stopped
            return false;
        }

        // For example, size 100 with position 100 leaves nothing new to read.
        if (imageRef.getSize() <= position) {
            // No new data since the last scan
            return false;
        }

        // Borrows a 16384-byte buffer from the pool and passes the pool along, so the stream can
        // hand the buffer back when it is closed in finally.
        PooledByteArrayBufferedInputStream stream = new PooledByteArrayBufferedInputStream(
                imageRef.getInputStream(),
                source.get(16384),
                source);
        try {
            StreamUtil.skip(stream, position);
            return scanStream(stream);
        } catch (IOException e) {
            // propagate rethrows the IOException as an unchecked exception, so the return after it
            // is not reached.
            Throwables.propagate(e);
            return false;
        } finally {
            Closeables.closeQuietly(stream);
        }
    }

    private boolean scanStream(InputStream is) {
        // Snapshot used to tell whether this call recorded any marker.
        int startMarkerIndex = markerIndex;
        int c;
        while (state != 6) {
            try {
                // Read from the input stream
                c = is.read();

                // If we've reached the end of the available data
                if (c == -1) {
                    break;
                }

                position++;

                // Runs before the switch, so the byte after 0xFFD9 ends the scan instead of being
                // parsed, and the flag is cleared once state is 6.
                if (eoiPending) {
                    // The end-of-image marker was seen, stop scanning
                    state = 6;
                    eoiPending = false;
                    break;
                }

                switch (state) {
                    case 0:
                        if (c == 0xFF) {
                            state = 1;
                        } else {
                            // not a JPEG stream
                            state = 6;
                        }
                        break;
                    case 1:
                        if (c == 0xD8) {
                            // Found the 0xFFD8 start-of-image marker
                            state = 2;
                        } else {
                            state = 6;
                        }
                        break;
                    case 2:
                        // Skip bytes until the next 0xFF
                        if (c == 0xFF) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // Byte following 0xFF
                        if (c == 0xFF) {
                            // fill byte
                            state = 3;
                        } else if (c == 0) {
                            // stuffed 0xFF00
                            state = 2;
                        } else if (c == 0xD9) {
                            // end-of-image marker 0xFFD9
                            eoiPending = true;

                            // position already counts the 0xD9 byte, so position - 2 is the offset
                            // of its 0xFF. For example, marker bytes at offsets 10 and 11 leave
                            // position at 12, giving offset 10.
                            recordMarker(position - 2);
                            state = 2;
                        } else {
                            if (c == 0xDA) {
                                // start-of-scan marker 0xFFDA
                                recordMarker(position - 2);
                            }

                            // Every marker except the standalone ones carries a big-endian length
                            // that includes its own two bytes.
                            if (hasSegmentLength(c)) {
                                // Two length bytes follow
                                state = 4;
                            } else {
                                state = 2;
                            }
                        }
                        break;
                    // First length byte. It is kept in lastByte at the end of the loop for case 5
                    // to use.
                    case 4:
                        state = 5;
                        break;
                    case 5:
                        // Skip the rest of the segment
                        int length = (lastByte << 8) + c - 2;
                        StreamUtil.skip(is, length);
                        // Keeps position in step with the skipped segment, so the next call
                        // resumes after it.
                        position += length;
                        state = 2;
                        break;
                    default:
                        Preconditions.checkState(false);
                }
                lastByte = c;
            } catch (IOException e) {
                Throwables.propagate(e);
                break;
            }
        }

        // True only if this call recorded at least one marker and the stream was neither rejected
        // nor finished.
        return state != 6 && markerIndex != startMarkerIndex;
    }

    /**
     * The first marker leaves secondMarkerOffset at 0. Each later marker overwrites it, and
     * markerIndex becomes the zero-based index of the latest marker.
     */
    private void recordMarker(int position) {
        if (markerCount > 0) {
            secondMarkerOffset = position;
        }

        markerCount++;
        markerIndex = markerCount - 1;
    }

    public int getSecondMarkerOffset() {
        return secondMarkerOffset;
    }

    public int getMarkerIndex() {
        return markerIndex;
    }

    public boolean isEoiPending() {
        return eoiPending;
    }

    /**
     * Standalone markers with no length field: 0x01, restart markers 0xD0 to 0xD7, start-of-image
     * and end-of-image.
     */
    private static boolean hasSegmentLength(int marker) {
        if (marker == 1) {
            return false;
        }

        if (marker >= 0xD0 && marker <= 0xD7) {
            return false;
        }

        if (marker == 0xD9 || marker == 0xD8){
            return false;
        }

        return true;
    }
}
