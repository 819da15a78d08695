/*
 * Per-business entry point to the IM core: it builds the client for one BusinessID and hands out
 * that client's stores, settings and helpers, plus lazily made events, stats and task managers
 * wrapping the same client. A bridge object made from the business ID is given to the client, and
 * the constructor registers the message puller as the bridge's listener, which forces bridge,
 * client and puller to be built at once. Message pulls all go through that one puller.
 */
package im.client;

import api.IMCoreApi;

import im.core.client.IMClientImpl;

import com.bytedance.im.core.internal.utils.ClientUtils;
import com.bytedance.im.core.proto.BusinessID;

import conversation.dao.AttachmentTable;
import conversation.dao.ConversationCoreTable;
import com.bytedance.im.core.model.MemberStore;

import kotlin.LazyThreadSafetyMode;

import event.DefaultEventsManager;
import event.EventsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import java.util.Map;

import messaging.DefaultConversationQuery;
import com.bytedance.im.core.model.MessageStore;

import opt.SDKMessagePuller;

import puller.PullerFactory;

import kotlin.reflect.KProperty;

import app.im.logging.AppLogger;
import app.im.logging.ImSdkBridge;

import settings.ImSettings;

import stats.StatsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import store.ChatStore;
import store.ConversationHandle;
import store.ConversationQuery;
import com.bytedance.im.core.model.ConversationStore;
import store.OperationStore;
import store.StateStore;

import im.core.task.TaskManager;

public final class IMCoreManager implements IMCoreApi {
    private final BusinessID businessId;
    /**
     * Kotlin lazy in its default synchronized mode, so concurrent first reads still create the
     * client once.
     */
    private final Lazy imClientLazy;
    private final Lazy lazyEventsManager;
    private final Lazy lazyStatsManager;
    private final Lazy lazyTaskManager;
    /**
     * volatile so a puller published inside the lock is seen fully built by threads reading it
     * outside the lock.
     */
    private volatile SDKMessagePuller messagePuller;
    // Property reference describing the sdkMessagePuller delegate
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(IMCoreManager.class, "sdkMessagePuller", "getSdkMessagePuller()Lcom/bytedance/ies/im/core/opt/SDKMessagePuller;", 0))};
    private final LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
    /**
     * A field initializer, so it is in place before the constructor body asks for the bridge.
     */
    private final Lazy pullerHolderLazy = LazyKt.lazy(new Function0<ImSdkBridge>() {
        @Override
        public final ImSdkBridge invoke() {
            return new ImSdkBridge(IMCoreManager.this.getBizId());
        }
    });

    public IMCoreManager(BusinessID businessId) {
        Intrinsics.checkNotNullParameter(businessId, "bizId");
        this.businessId = businessId;
        // Must be assigned before the listener registration below: that call reaches getImClient,
        // and a still-null imClientLazy would throw.
        this.imClientLazy = LazyKt.lazy(new Function0<IMClientImpl>() {
            @Override
            public final IMClientImpl invoke() {
                ImSdkBridge pullerHolder;
                BusinessID bizId = IMCoreManager.this.getBizId();
                pullerHolder = IMCoreManager.pullerHolderOf(IMCoreManager.this);
                return IMClientImpl.getInstance(bizId, pullerHolder, AppLogger.INSTANCE);
            }
        });
        // Builds the bridge first, then the puller; creating the puller builds the client, whose
        // factory reads the bridge again from its lazy holder, so all three exist once this line
        // finishes.
        getPullerHolder().setListener(getMessagePuller());
        // Each of these three managers wraps the same client and is built only when its lazy value
        // is first read.
        this.lazyEventsManager = LazyKt.lazy(new Function0<DefaultEventsManager>() {
            @Override
            public final DefaultEventsManager invoke() {
                return new DefaultEventsManager(IMCoreManager.this.getImClient());
            }
        });
        this.lazyStatsManager = LazyKt.lazy(new Function0<StatsManager>() {
            @Override
            public final StatsManager invoke() {
                return new StatsManager(IMCoreManager.this.getImClient());
            }
        });
        this.lazyTaskManager = LazyKt.lazy(new Function0<TaskManager>() {
            @Override
            public final TaskManager invoke() {
                return new TaskManager(IMCoreManager.this.getImClient());
            }
        });
    }

    /**
     * Static accessor the client factory lambda uses to reach the private bridge getter.
     */
    public static final ImSdkBridge pullerHolderOf(IMCoreManager iMCoreManager) {
        return iMCoreManager.getPullerHolder();
    }

    public final BusinessID getBizId() {
        return this.businessId;
    }

    private final ImSdkBridge getPullerHolder() {
        return (ImSdkBridge) this.pullerHolderLazy.getValue();
    }

    @Override
    public IMClientImpl getImClient() {
        // Fails with a NullPointerException if the client factory returned null, instead of
        // handing null to callers.
        Object value = this.imClientLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imClient>(...)");
        return (IMClientImpl) value;
    }

    @Override
    public ImSettings getImSettings() {
        // This and the other store getters reach through the client's services on every call;
        // nothing is cached here.
        return getImClient().getServices().getSettings();
    }

    @Override
    public MessageStore getMessageStore() {
        return getImClient().getServices().getMessageStore();
    }

    @Override
    public ConversationCoreTable getGroupStore() {
        // Group and session stores come one level deeper, from the container of the services' IM
        // services.
        return getImClient().getServices().getImServices().getContainer().getGroupService();
    }

    @Override
    public MemberStore getMemberStore() {
        return getImClient().getServices().getMemberStore();
    }

    @Override
    public ClientUtils getClientUtils() {
        return getImClient().getServices().getClientUtils();
    }

    @Override
    public ConversationStore getConversationStore() {
        return getImClient().getServices().getConversationStore();
    }

    @Override
    public com.bytedance.im.core.model.SdkMessageFactory getSdkMessageFactory() {
        return getImClient().getServices().getSdkMessageFactory();
    }

    @Override
    public EventsManager getEventsManager() {
        return (EventsManager) this.lazyEventsManager.getValue();
    }

    @Override
    public OperationStore getOperationStore() {
        return getImClient().getServices().getOperationStore();
    }

    @Override
    public ChatStore getChatStore() {
        return getImClient().getServices().getChatStore();
    }

    @Override
    public StateStore getStateStore() {
        return getImClient().getServices().getStateStore();
    }

    @Override
    public AttachmentTable getSessionStore() {
        return getImClient().getServices().getImServices().getContainer().getSessionService();
    }

    @Override
    public ConversationQuery createConversationQuery(String input, boolean first, boolean second, boolean third) {
        // Each call makes a new query over the shared client; the three flags are passed through
        // unchanged.
        return new DefaultConversationQuery(getImClient(), input, first, second, third);
    }

    @Override
    public ConversationHandle getConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Returns a fresh handle on every call, so two calls with the same ID give separate
        // objects.
        return new com.bytedance.im.core.model.ConversationModel(getImClient(), conversationId);
    }

    @Override
    public void pullMessages(int code, Map<String, ? extends Object> params, boolean flag) {
        // The puller already exists because the constructor created it, so this only forwards the
        // code, parameters and flag.
        getMessagePuller().pull(code, params, flag);
    }

    // Creates the puller once, with double-checked locking
    private final SDKMessagePuller getMessagePuller() {
        SDKMessagePuller puller = this.messagePuller;
        if (puller == null) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have created the puller between
                // the first check and entering synchronized.
                puller = this.messagePuller;
                if (puller == null) {
                    puller = PullerFactory.create(getBizId(), getImClient());
                    this.messagePuller = puller;
                }
            }
        }
        return puller;
    }

}
