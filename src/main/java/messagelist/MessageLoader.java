/*
 * Receives loaded messages together with their load trigger and Integer start and end indices.
 */
package messagelist;

import com.bytedance.im.core.model.Message2;

import java.util.List;

public interface MessageLoader {
    void loadMessages(List<? extends Message2> messages, LoadTrigger loadTrigger, Integer startIndex, Integer endIndex);
}
