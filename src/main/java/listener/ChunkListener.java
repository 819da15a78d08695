/*
 * Callback contract for chunk changes: reorders with both old and new node lists plus a release
 * type, insertions at a position, removals, loading toggles, and onRecognized, which takes
 * parallel text, label and confidence arrays and returns an int.
 */
package listener;

import java.util.List;

public interface ChunkListener {
    void onChunksReordered(List<ComposerNode> oldChunks,
                           List<ComposerNode> newChunks,
                           int releaseChunkType);

    void onLoadingChanged(boolean isLoading);

    int onRecognized(int chunkId, String[] texts,
                     String[] labels, float[] confidences);

    void onChunksInserted(List<ComposerNode> chunks, int position);

    void onChunksRemoved(List<ComposerNode> chunks);
}
