/*
 * Callback reporting whether an operation succeeded, with the related message.
 */
package im.blocksystem;

import com.bytedance.im.core.model.Message2;

public interface BlockMessageCallback {

    void onResult(boolean successful, Message2 message);
}
