/*
 * Reads the latest messages of a conversation for the business layer by handing the call to the
 * SDK proxy's message DAO. No caching or filtering happens here: the conversation id, limit and
 * excluded message types go through unchanged, and the returned list is passed back as is.
 */
package im.core;

import com.bytedance.im.core.model.Message2;

import proxy.ImSdkProxy;

import im.business.MessageRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [MessageRepository] that delegates to [ImSDKProxy].
 */
public final class ImMessageRepository implements MessageRepository {

    private final ImSdkProxy imSDKProxy;

    /**
     * The proxy is required; a null argument is rejected with an exception at construction instead
     * of failing on the first query.
     */
    public ImMessageRepository(ImSdkProxy imSDKProxy) {
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");

        this.imSDKProxy = imSDKProxy;
    }

    /**
     * Delegates to getLatestMessages with the same arguments. A null conversation id or filter
     * list throws before the DAO is touched.
     */
    @Override
    public List<Message2> queryMessages(String conversationId, int limit, List<Integer> filterOutMsgTypes) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(filterOutMsgTypes, "filterOutMsgTypes");

        List<Message2> list = imSDKProxy.getImMsgDao().getLatestMessages(conversationId, limit, filterOutMsgTypes);
        // A null list from the DAO throws here, so callers can rely on a non-null result.
        Intrinsics.checkNotNullExpressionValue(list, "imSDKProxy.imMsgDao.getL\u2026limit, filterOutMsgTypes)");

        return list;
    }
}
