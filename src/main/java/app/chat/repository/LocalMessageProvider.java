package app.chat.repository;

import com.bytedance.im.core.model.Message2;

/**
 * 本地消息提供者接口
 */
public interface LocalMessageProvider {

    /**
     * 根据消息ID获取消息
     * @param messageId 消息ID
     */
    Message2 getMessageById(long messageId);
}
