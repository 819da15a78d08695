package im.core.client;

import com.bytedance.im.core.model.Conversation;

/**
 * The host's sort order for conversations (ImClientHost.getDefaultSort): the local conversation
 * DAO stores the order it computes for a conversation; ImClientAdapter has none, and the DAO then
 * sorts by update or draft time.
 */
public interface SyncResponse {
    long computeSortOrder(Conversation conversation);
}
