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

/**
 * Checks a VP8X header with the animation flag set and counts the "ANMF" frame chunks that follow.
 */
public class MpfScanner {

    /**
     * Bytes consumed across all calls; each call skips this many to resume, so values are 1-based
     * stream positions.
     */
    private int position;
    private final ByteArrayPool source;
    private int mpfOffset;
    private boolean endPending;
    /**
     * -1 is terminal: once a header check fails, later calls return false at once.
     */
    private int state;
    private int mpfCount;

    /**
     * @param bufferPool pool supplying the read buffers
     */
    public MpfScanner(ByteArrayPool bufferPool) {
        source = Preconditions.checkNotNull(bufferPool);
        state = 0;
        // Starts at -1, so the first "ANMF" makes it 0 and only the second makes it positive.
        mpfCount = -1;
    }

    public boolean containsMpf(EncodedImage chatroomAlbumBtnSlotAssem) {
        if (state == -1) {
            // The scan has already stopped
            return false;
        }

        if (chatroomAlbumBtnSlotAssem.getSize() <= position) {
            // No new data since the last scan
            return false;
        }

        // Reads through a 16 KiB pooled buffer that is returned to the pool on close.
        PooledByteArrayBufferedInputStream stream = new PooledByteArrayBufferedInputStream(
                chatroomAlbumBtnSlotAssem.getInputStream(),
                source.get(16384),
                source);
        try {
            StreamUtil.skip(stream, position);
            return scan(stream);
        } catch (IOException e) {
            Throwables.propagate(e);
            return false;
        } finally {
            Closeables.closeQuietly(stream);
        }
    }

    private boolean scan(InputStream is) {
        int previousMpfCount = mpfCount;

        // Until the scan stops or the available data runs out
        while (state != -1) {
            try {
                // Read from the input stream
                int c = is.read();

                // If we've reached the end of the available data
                if (c == -1) {
                    break;
                }

                position++;

                if (endPending) {
                    state = -1;
                    endPending = false;
                    return false;
                }

                switch (state) {

                    // Checking the header and looking for 'A'
                    case 6:
                    case 4:
                    case 0:

                        // Bytes 13 to 16 must be "VP8X"
                        if (position == 13) {
                            // Position 13 is the 13th byte read, which is stream offset 12.
                            if (c != 86) {
                                state = -1;
                                break;
                            }
                        }

                        if (position == 14) {
                            if (c != 80) {
                                state = -1;
                                break;
                            }
                        }

                        if (position == 15) {
                            if (c != 56) {
                                state = -1;
                                break;
                            }
                        }

                        if (position == 16) {
                            if (c != 88) {
                                state = -1;
                                break;
                            }
                        }

                        if (position == 21) {
                            // The animation flag of the VP8X header must be set
                            int flags = c;
                            // This tests bit 1 of the flags byte: 0x02 passes, while 0x10 fails
                            // and stops the scan.
                            if ((flags & (1 << 1)) != (1 << 1)) {
                                state = -1;
                                break;
                            }
                        }

                        // Any 'A' starts a chunk-name match. States 4 and 6 come back here after
                        // "ANIM" or "ANMF", so the header checks still apply.
                        if (c == 65) {
                            state = 1;
                        }

                        break;

                    // We are looking for 'N'
                    case 1:
                        if (c == 78) {
                            state = 2;
                        } else {
                            state = 0;
                        }
                        break;

                    // We are looking for 'I' of "ANIM" or 'M' of "ANMF"
                    case 2:
                        if (c == 73) {
                            state = 3;
                        } else if (c == 77) {
                            state = 5;
                        } else {
                            state = 0;
                        }
                        break;

                    // We are looking for the final 'M' of "ANIM"
                    case 3:
                        if (c == 77) {
                            state = 4;
                        } else {
                            state = 0;
                        }
                        break;

                    // We are looking for the final 'F' of "ANMF"
                    case 5:
                        if (c == 70) {
                            state = 6;
                            // Stores the position just after the 'F', which is the byte count up
                            // to the end of the latest "ANMF".
                            mpfOffset = position;
                            mpfCount++;
                        } else {
                            state = 0;
                        }
                        break;
                }
            } catch (IOException e) {
                Throwables.propagate(e);
                break;
            }
        }

        // True only if this call found new frames and at least two have been seen overall; with a
        // single "ANMF" the count is 0.
        return state != -1 && mpfCount != previousMpfCount && mpfCount > 0;
    }

    /**
     * -1 until the first "ANMF" is found.
     */
    public int getMpfCount() {
        return mpfCount;
    }

    public int getMpfOffset() {
        return mpfOffset;
    }
}
