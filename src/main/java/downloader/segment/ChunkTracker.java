/*
 * Turns out-of-order progress from concurrently downloaded chunks into in-order progress reports.
 * Bytes for the chunk at nextIndex go straight to the writer. Bytes for later chunks are buffered
 * in pendingChunks until every earlier chunk has committed. Both public methods lock the tracker,
 * so addProgress and commitChunk can be called from different threads.
 */
package downloader.segment;

import com.ss.android.socialbase.downloader.downloader.DownloadInfoStore;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import exception.ChunkException;
import writer.SegmentWriter;

import java.util.HashMap;
import java.util.Map;

public class ChunkTracker {

    private SegmentWriter fileWriter;
    private DownloadInfoStore downloader;
    private DownloadInfo info;
    /**
     * Index of the earliest chunk not yet committed; only this chunk's progress is passed to the
     * writer directly.
     */
    private int nextIndex;
    private Map<Integer, PendingChunk> pendingChunks = new HashMap<>();

    public ChunkTracker(SegmentWriter fileWriter, DownloadInfoStore downloader, DownloadInfo info) {
        this.fileWriter = fileWriter;
        this.downloader = downloader;
        this.info = info;
    }

    public void commitChunk(int index) {
        synchronized (this) {
            if (index != nextIndex) {
                if (pendingChunks.containsKey(index)) {
                    PendingChunk chunk = pendingChunks.get(index);
                    chunk.done = true;
                    pendingChunks.put(index, chunk);
                }
                return;
            }
            nextIndex++;
            // Collect buffered progress of the following chunks in order until one is not done yet
            long bytesToAdd = 0;
            // Example: nextIndex is 0, chunk 1 buffered 500 bytes and committed, and chunk 2
            // buffered 300 bytes and is still running. Committing 0 drains chunk 1, stops at chunk
            // 2, reports 800 bytes and leaves nextIndex at 2.
            while (true) {
                PendingChunk chunk = pendingChunks.get(nextIndex);
                if (chunk == null) {
                    break;
                }
                bytesToAdd += chunk.bytes;
                if (!chunk.done) {
                    // The unfinished chunk is now the head, so its later bytes go straight to the
                    // writer; zeroing its buffer keeps them from being counted twice.
                    chunk.bytes = 0;
                    pendingChunks.put(nextIndex, chunk);
                    break;
                }
                pendingChunks.remove(nextIndex);
                nextIndex++;
            }
            if (bytesToAdd <= 0) {
                return;
            }
            // Failures while reporting or persisting are printed and swallowed, so the commit
            // still stands.
            try {
                fileWriter.onProgress(bytesToAdd);
                info.updateRealDownloadTime(true);
                downloader.updateDownloadInfo(info);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public boolean addProgress(int index, long bytes) throws ChunkException {
        synchronized (this) {
            if (index == nextIndex) {
                // For the head chunk the writer's result is returned as is, while buffered calls
                // always return false.
                return fileWriter.onProgress(bytes);
            }
            PendingChunk chunk = pendingChunks.get(index);
            if (chunk == null) {
                chunk = new PendingChunk();
            }
            chunk.bytes += bytes;
            pendingChunks.put(index, chunk);
            return false;
        }
    }

    private class PendingChunk {

        private long bytes;
        private boolean done;
    }
}
