package dao;

import com.bytedance.im.core.model.Message2;

/**
 * The IM client's local message store (ImServiceProvider.getMessageDao): a stored message by its
 * server message id; null when it is not stored.
 */
public interface MessageDao {
    Message2 getMessageById(Long msgId);
}
