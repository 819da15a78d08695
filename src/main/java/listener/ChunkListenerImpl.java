/*
 * Turns composer node lists into arrays of their paths and passes them to the CameraRecorder: c
 * for outgoing nodes, r for incoming ones. A reorder calls c on the old list before r on the new
 * one, both with the same release type.
 */
package listener;

import com.ss.android.vesdk.CameraRecorder;

import java.util.ArrayList;
import java.util.List;

/** The recorder's composer: hands added and removed effect nodes to the recorder and sets node values. */
public final class ChunkListenerImpl implements ChunkListener {
    private final CameraRecorder recorder;
    private boolean loading;

    public ChunkListenerImpl(CameraRecorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Keeps the order of chunks; an empty list gives an empty array.
     */
    private static String[] paths(List<ComposerNode> chunks) {
        List<String> paths = new ArrayList<>();
        for (ComposerNode chunk : chunks) {
            paths.add(chunk.getPath());
        }
        return paths.toArray(new String[0]);
    }

    @Override
    public void onChunksReordered(List<ComposerNode> oldChunks, List<ComposerNode> newChunks, int releaseChunkType) {
        recorder.c(paths(oldChunks), releaseChunkType);
        recorder.r(paths(newChunks), releaseChunkType);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        this.loading = isLoading;
    }

    @Override
    public int onRecognized(int chunkId, String[] texts, String[] labels, float[] confidences) {
        // texts, labels and confidences are read by one index, so labels and confidences need at
        // least texts.length entries; only the last call's result is returned, and 0 when texts is
        // empty.
        int result = 0;
        for (int i = 0; i < texts.length; i++) {
            result = recorder.I(texts[i], labels[i], confidences[i]);
        }
        return result;
    }

    @Override
    public void onChunksInserted(List<ComposerNode> chunks, int position) {
        recorder.r(paths(chunks), position);
    }

    @Override
    public void onChunksRemoved(List<ComposerNode> chunks) {
        // Removal always passes 0 as the second argument.
        recorder.c(paths(chunks), 0);
    }
}
