/*
 * Single-method callback that receives a trace id and a selected media type.
 */
package app.im.chat;

public interface MediaSelectionCallback {
    void notifyMediaSelected(String traceId, MediaSelectionProvider.MediaType2 mediaType);
}
