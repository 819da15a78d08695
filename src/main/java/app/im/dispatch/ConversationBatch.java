/*
 * Contract for a per-conversation batch that can take messages to append, send or refresh, and can
 * be flushed.
 */
package app.im.dispatch;

import com.bytedance.im.core.model.Message2;

import java.util.List;

public interface ConversationBatch {
    void append(List<? extends Message2> list);

    void flush();

    void refresh(Message2 message);

    void send(List<? extends Message2> list);
}
