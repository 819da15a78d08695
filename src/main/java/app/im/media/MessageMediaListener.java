/*
 * Receives incoming chat messages and answers whether a given file path is still pending.
 */
package app.im.media;

import com.bytedance.im.core.model.Message2;

public interface MessageMediaListener {
    void onMessageReceived(Message2 message);

    boolean hasPendingFile(String path);
}
