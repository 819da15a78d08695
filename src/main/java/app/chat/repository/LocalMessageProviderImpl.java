/*
 * Serves LocalMessageProvider by forwarding each id lookup to a MessageProvider given at
 * construction, with no caching or conversion.
 */
package app.chat.repository;

import app.session3.MessageProvider;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息提供者实现，负责从本地消息源获取消息
 */
public final class LocalMessageProviderImpl implements LocalMessageProvider {
    private final MessageProvider localDataSource;

    public LocalMessageProviderImpl(MessageProvider localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    @Override
    public Message2 getMessageById(long messageId) {
        // Whatever getMessage returns, including the result for an unknown id, is passed back
        // unchanged.
        return this.localDataSource.getMessage(messageId);
    }
}
