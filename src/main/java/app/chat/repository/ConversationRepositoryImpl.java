/*
 * Coordinates conversation access for one business id on top of a ConversationDataSource. It adds
 * a per-id cache of ConversationApi handles for state observation. observeConversationState shares
 * one handle per id while its stream is alive. ensureConversation chains observation, fetching and
 * cleanup, so a caller receives a Conversation that has been fetched again if it was temporary.
 * The remaining methods delegate straight to the data source.
 */
package app.chat.repository;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.ConversationApi;
import im.event.ConversationFactory;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

/**
 * 会话数据仓库实现，负责协调数据源和缓存操作
 */
public final class ConversationRepositoryImpl implements ConversationRepository {
    private final BusinessID bizId;
    private final ConversationDataSource convDataSource;
    /**
     * Handles keyed by conversation id. Entries are added by observeConversationState and removed
     * when a returned state stream terminates or is disposed.
     */
    private final ConcurrentHashMap<String, ConversationApi> activeConv;

    public ConversationRepositoryImpl(BusinessID bizId, ConversationDataSource convDataSource) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Intrinsics.checkNotNullParameter(convDataSource, "convDataSource");
        this.bizId = bizId;
        this.convDataSource = convDataSource;
        this.activeConv = new ConcurrentHashMap<>();
    }

    /**
     * When mask bit 2 is set, the given data source is replaced by a ConversationDataSourceImpl.
     * Its own mask value 2 makes it look up the ImClient for this business id.
     */
    public /* synthetic */ ConversationRepositoryImpl(BusinessID businessID, ConversationDataSource conversationDataSource, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(businessID, (i & 2) != 0 ? new ConversationDataSourceImpl(businessID, null, 2, null) : conversationDataSource);
    }

    @Override
    public Observable<ConversationEvent> observeConversationState(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // 使用缓存确保单个会话实例
        ConcurrentMap activeConv = this.activeConv;
        // The lookup and insertion happen when this method is called, not when the returned
        // Observable is subscribed.
        ConversationApi conv = (ConversationApi) activeConv.get(conversationId);
        if (conv == null) {
            conv = convDataSource.create(conversationId);
            // putIfAbsent settles a race. If another caller inserted a handle between the get and
            // this line, that handle is used and the new one is dropped. This way, concurrent
            // callers for one id observe the same ConversationApi.
            ConversationApi conv2 = (ConversationApi) activeConv.putIfAbsent(conversationId, conv);
            if (conv2 != null) {
                conv = conv2;
            }
        }
        Observable observeState = ConversationFactory.observeState(conv);
        // 移除缓存的会话实例
        return observeState.doFinally(() -> {
            this.activeConv.remove(conversationId);
        });
    }

    @Override
    public Maybe<Conversation> getConversationFlow(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Delegates to observeConversation without touching the handle cache.
        return convDataSource.observeConversation(conversationId);
    }

    @Override
    public Single<Conversation> ensureConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // A value from observeConversationChanges is used if one arrives. If that Maybe completes
        // empty, the Single from fetchConversation is subscribed instead. fetchConversation itself
        // is invoked here every time ensureConversation runs, whichever branch is later taken.
        Single obj = convDataSource.observeConversationChanges(conversationId).switchIfEmpty(convDataSource.fetchConversation(conversationId));
        final class EnsureConversation extends Lambda<SingleSource<? extends Conversation>>
                implements Function1<Conversation, SingleSource<? extends Conversation>> {
            @Override
            public final SingleSource<? extends Conversation> invoke(Conversation it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Single j;
                // A temporary conversation triggers a second lookup through fetchConversation. Any
                // other conversation is wrapped in Single.just, so that flatMap handles both cases
                // alike.
                if (it.isTemp()) {
                    j = convDataSource.fetchConversation(conversationId);
                } else {
                    j = Single.just(it);
                    Intrinsics.checkNotNullExpressionValue(j, "just(it)");
                }
                return j;
            }

            EnsureConversation() {
                super(1);
            }
        }
        Function1 fc1 = new EnsureConversation();
        final Single fetchConvObservable = obj.flatMap(value -> applyMapper(fc1, value));
        final class DeleteTempConversation extends Lambda<Conversation>
                implements Function1<Conversation, Conversation> {
            @Override
            public final Conversation invoke(Conversation it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a temporary conversation is deleted, by it.getConversationId() rather than
                // the requested id; every conversation is returned unchanged.
                if (!it.isTemp()) {
                    return it;
                }
                ConversationDataSource dataSource = convDataSource;
                String conversationId = it.getConversationId();
                Intrinsics.checkNotNullExpressionValue(conversationId, "it.conversationId");
                dataSource.deleteConversation(conversationId);
                return it;
            }

            DeleteTempConversation() {
                super(1);
            }
        }
        Function1 fc2 = new DeleteTempConversation();
        // Runs on the result of the flatMap step, so deletion happens only when the conversation
        // is still temporary after the re-fetch. For example, a temporary observed conversation
        // whose re-fetch returns a non-temporary one is kept.
        Single fetchConvResult = fetchConvObservable.map(value -> applyMapperToConversation(fc2, value));
        Intrinsics.checkNotNullExpressionValue(fetchConvResult, "override fun ensureConve\u2026   it\n            }\n    }");
        return fetchConvResult;
    }

    /**
     * Casts the mapper's result to SingleSource for flatMap. A result of any other type raises
     * ClassCastException.
     */
    private static final SingleSource applyMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Casts the mapper's result to Conversation for map. A result of any other type raises
     * ClassCastException.
     */
    private static final Conversation applyMapperToConversation(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Conversation) mapper.invoke(value);
    }

    @Override
    public boolean containsConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // In ConversationDataSourceImpl this check goes to the ConversationSender for the business
        // id.
        return convDataSource.containsConversation(conversationId);
    }

}
