// Stand-in for the download SDK's segment file writer (an outside downloader SDK): told of each run of
// bytes written; answers whether the writer flushed.
package writer;

import exception.ChunkException;

public interface SegmentWriter {
    boolean onProgress(long bytes) throws ChunkException;
}
