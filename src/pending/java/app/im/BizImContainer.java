/*
 * Builds and caches, for one business id, the IM client objects used with that id. Each object is
 * created on first request by an ImFactory call and kept for the container's lifetime. Every
 * getter follows the same double-checked pattern: it reads a volatile field, and if that is null
 * it takes the container's own monitor, reads again, creates the object, then stores it. Getters
 * call one another to supply factory arguments, so asking for one object can first build a chain
 * of its dependencies, with MessagePropertyModel as the common root. Because Java monitors are
 * reentrant, these nested calls go ahead while the lock is already held.
 */
package app.im;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import im.client2.ImClient;
import im.client2.PropertyApi;
import im.client2.ConversationCategoryLoader;
import im.client2.ConversationSender;
import im.client2.Initializable;
import im.client2.ResponseParam;
import im.client2.UnreadReporter;
import im.client2.MessageOperator;

import im.business.MessageRepository;
import im.business.UnreadCountModel;

import chat.api.ChatClient;
import chat.api.ChatListener;

import logging.AlbumGridAttachLogger;

import model.MessagePropertyModel;

import factory.ImFactory;

import holder.DependencyHolder;

import kotlin.reflect.KProperty;

public final class BizImContainer {
    /**
     * Holds one property reference for each name used by the $delegate fields below, each paired
     * with its getter's signature string.
     */
    static final KProperty<Object>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "imSDKProxy", "getImSDKProxy()Lcom/bytedance/ies/im/core/api/proxy/IMSDKContainer;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "globalMsgObserver", "getGlobalMsgObserver()Lcom/bytedance/ies/im/core/api/client/calback/IMessageObserver;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "conversationPropertyModel", "getConversationPropertyModel()Lcom/bytedance/ies/im/core/api/client/ConversationPropertyModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "messagePropertyModel", "getMessagePropertyModel()Lcom/bytedance/ies/im/core/api/client/MessagePropertyModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "messageRequestModel", "getMessageRequestModel()Lcom/bytedance/ies/im/core/api/client/IMessageRequestModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "unreadCountModel", "getUnreadCountModel()Lcom/bytedance/ies/im/core/api/client/UnReadCountModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "imSearchModel", "getImSearchModel()Lcom/bytedance/ies/im/core/api/search/IMSearchModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "imSearchOfflineTestTool", "getImSearchOfflineTestTool()Lcom/bytedance/ies/im/core/api/search/IIMSearchOfflineTestTool;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "conversationListModel", "getConversationListModel()Lcom/bytedance/ies/im/core/api/client/ConversationListModel;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "messageTaskQueue", "getMessageTaskQueue()Lcom/bytedance/ies/im/core/api/client/IMessageTaskQueue;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "messageOperator", "getMessageOperator()Lcom/bytedance/ies/im/core/api/client/MessageOperator;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "sdkManager", "getSdkManager()Lcom/bytedance/ies/im/core/api/client/ISDKManager;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "internalService", "getInternalService()Lcom/bytedance/ies/im/core/api/service/IInternalService;", 0)), Reflection.property1(new PropertyReference1Impl(BizImContainer.class, "platformService", "getPlatformService()Lcom/bytedance/ies/im/core/api/service/IPlatformService;", 0))};

    /**
     * The business id fixed at construction; it feeds the factories that take it and is returned
     * by getBizId.
     */
    private final BusinessID bizId;
    /**
     * Each volatile field stays null until its getter's factory call returns. volatile lets an
     * unlocked read in any thread see a fully built object once another thread has stored it.
     */
    private volatile ImClient imClient;
    private volatile PropertyApi propertyApi;
    private volatile AlbumGridAttachLogger fetchLogger;
    private volatile MessagePropertyModel messagePropertyModel;
    private volatile MessageRepository messageRepository;
    private volatile UnreadCountModel unreadCountModel;
    private volatile ChatClient chatClient;
    private volatile MessageOperator messageOperator;
    private volatile ResponseParam responseParam;
    private volatile ConversationCategoryLoader conversationCategoryLoader;
    private volatile ConversationSender conversationSender;
    private volatile ChatListener chatListener;
    private volatile Initializable initializable;
    private volatile UnreadReporter unreadReporter;

    // Delegates behind the properties listed in $$delegatedProperties.
    private final DependencyHolder imSDKProxy$delegate;
    private final DependencyHolder globalMsgObserver$delegate;
    private final DependencyHolder conversationPropertyModel$delegate;
    private final DependencyHolder messagePropertyModel$delegate;
    private final DependencyHolder messageRequestModel$delegate;
    private final DependencyHolder unreadCountModel$delegate;
    private final DependencyHolder imSearchModel$delegate;
    private final DependencyHolder imSearchOfflineTestTool$delegate;
    private final DependencyHolder conversationListModel$delegate;
    private final DependencyHolder messageTaskQueue$delegate;
    private final DependencyHolder messageOperator$delegate;
    private final DependencyHolder sdkManager$delegate;
    private final DependencyHolder internalService$delegate;
    private final DependencyHolder platformService$delegate;

    public BizImContainer(BusinessID bizId) {
        // A null id is rejected before any field is set.
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.bizId = bizId;
        // All fourteen delegate fields share this single EMPTY holder rather than separate
        // instances.
        DependencyHolder dependencyHolder = DependencyHolder.EMPTY;
        this.imSDKProxy$delegate = dependencyHolder;
        this.globalMsgObserver$delegate = dependencyHolder;
        this.conversationPropertyModel$delegate = dependencyHolder;
        this.messagePropertyModel$delegate = dependencyHolder;
        this.messageRequestModel$delegate = dependencyHolder;
        this.unreadCountModel$delegate = dependencyHolder;
        this.imSearchModel$delegate = dependencyHolder;
        this.imSearchOfflineTestTool$delegate = dependencyHolder;
        this.conversationListModel$delegate = dependencyHolder;
        this.messageTaskQueue$delegate = dependencyHolder;
        this.messageOperator$delegate = dependencyHolder;
        this.sdkManager$delegate = dependencyHolder;
        this.internalService$delegate = dependencyHolder;
        this.platformService$delegate = dependencyHolder;
    }

    public final BusinessID getBizId() {
        return this.bizId;
    }

    public final ImClient getImSDKProxy2() {
        // Once the object exists, this read returns it without locking. The second read inside the
        // lock keeps two racing threads from each creating an ImClient.
        ImClient imSDKProxy2 = this.imClient;
        if (imSDKProxy2 == null) {
            synchronized (this) {
                imSDKProxy2 = this.imClient;
                if (imSDKProxy2 == null) {
                    // Needs the MessagePropertyModel first; that nested getter re-enters the
                    // monitor this thread already holds.
                    imSDKProxy2 = ImFactory.createImClient(getMessagePropertyModel2());
                    this.imClient = imSDKProxy2;
                }
            }
        }
        return imSDKProxy2;
    }

    public final PropertyApi getGlobalMsgObserver2() {
        PropertyApi propertyApi = this.propertyApi;
        if (propertyApi == null) {
            synchronized (this) {
                propertyApi = this.propertyApi;
                if (propertyApi == null) {
                    propertyApi = ImFactory.createPropertyApi(getMessagePropertyModel2());
                    this.propertyApi = propertyApi;
                }
            }
        }
        return propertyApi;
    }

    public final AlbumGridAttachLogger getConversationPropertyModel2() {
        AlbumGridAttachLogger fetchLogger = this.fetchLogger;
        if (fetchLogger == null) {
            synchronized (this) {
                fetchLogger = this.fetchLogger;
                if (fetchLogger == null) {
                    // Depends only on bizId, so it calls no other getter and creates a single
                    // object.
                    fetchLogger = ImFactory.createFetchLogger(getBizId());
                    this.fetchLogger = fetchLogger;
                }
            }
        }
        return fetchLogger;
    }

    public final MessagePropertyModel getMessagePropertyModel2() {
        MessagePropertyModel messagePropertyModel = this.messagePropertyModel;
        if (messagePropertyModel == null) {
            synchronized (this) {
                messagePropertyModel = this.messagePropertyModel;
                if (messagePropertyModel == null) {
                    // Depends only on bizId and calls no other getter; every other getter except
                    // getConversationPropertyModel2 needs this object, so it is built first on
                    // those paths.
                    messagePropertyModel = ImFactory.createMessagePropertyModel(getBizId());
                    // The field is set only after the factory returns. If the factory throws, the
                    // field stays null and the next call tries again; the same holds for every
                    // getter here.
                    this.messagePropertyModel = messagePropertyModel;
                }
            }
        }
        return messagePropertyModel;
    }

    public final MessageRepository getMessageRequestModel2() {
        MessageRepository messageRepository = this.messageRepository;
        if (messageRepository == null) {
            synchronized (this) {
                messageRepository = this.messageRepository;
                if (messageRepository == null) {
                    messageRepository = ImFactory.createMessageRepository(getMessagePropertyModel2());
                    this.messageRepository = messageRepository;
                }
            }
        }
        return messageRepository;
    }

    public final UnreadCountModel getUnreadCountModel2() {
        UnreadCountModel unreadCountModel = this.unreadCountModel;
        if (unreadCountModel == null) {
            synchronized (this) {
                unreadCountModel = this.unreadCountModel;
                if (unreadCountModel == null) {
                    unreadCountModel = ImFactory.createUnreadCountModel(getMessagePropertyModel2());
                    this.unreadCountModel = unreadCountModel;
                }
            }
        }
        return unreadCountModel;
    }

    public final ChatClient getImSearchModel2() {
        ChatClient chatClient = this.chatClient;
        if (chatClient == null) {
            synchronized (this) {
                chatClient = this.chatClient;
                if (chatClient == null) {
                    // A first call builds thirteen objects, every cached object but the
                    // ChatListener, because these arguments reach, directly or through their own
                    // getters, all remaining getters except getSdkManager2. Arguments are
                    // evaluated left to right, so the MessagePropertyModel is built first and the
                    // ImClient second.
                    chatClient = ImFactory.createChatClient(getBizId(), getMessagePropertyModel2(), getImSDKProxy2(), getMessageTaskQueue2(), getImSearchOfflineTestTool2(), getPlatformService2(), getConversationListModel2(), getGlobalMsgObserver2(), getMessageOperator2(), getMessageRequestModel2(), getUnreadCountModel2(), getInternalService2());
                    this.chatClient = chatClient;
                }
            }
        }
        return chatClient;
    }

    public final MessageOperator getImSearchOfflineTestTool2() {
        MessageOperator messageOperator = this.messageOperator;
        if (messageOperator == null) {
            synchronized (this) {
                messageOperator = this.messageOperator;
                if (messageOperator == null) {
                    // Needs the ConversationSender from getMessageOperator2 and the
                    // AlbumGridAttachLogger from getConversationPropertyModel2. A new dependency
                    // must not lead back to a getter already on the call stack: that getter's
                    // field is still null, so the nested call would recurse without end.
                    messageOperator = ImFactory.createMessageOperator(getBizId(), getMessagePropertyModel2(), getImSDKProxy2(), getMessageOperator2(), getConversationPropertyModel2());
                    this.messageOperator = messageOperator;
                }
            }
        }
        return messageOperator;
    }

    public final ResponseParam getConversationListModel2() {
        ResponseParam responseParam = this.responseParam;
        if (responseParam == null) {
            synchronized (this) {
                responseParam = this.responseParam;
                if (responseParam == null) {
                    responseParam = ImFactory.createResponseParam(getMessagePropertyModel2());
                    this.responseParam = responseParam;
                }
            }
        }
        return responseParam;
    }

    public final ConversationCategoryLoader getMessageTaskQueue2() {
        ConversationCategoryLoader conversationCategoryLoader = this.conversationCategoryLoader;
        if (conversationCategoryLoader == null) {
            synchronized (this) {
                conversationCategoryLoader = this.conversationCategoryLoader;
                if (conversationCategoryLoader == null) {
                    // This factory takes the MessagePropertyModel before the bizId, the reverse of
                    // the order used by the others that take both.
                    conversationCategoryLoader = ImFactory.createConversationCategoryLoader(getMessagePropertyModel2(), getBizId());
                    this.conversationCategoryLoader = conversationCategoryLoader;
                }
            }
        }
        return conversationCategoryLoader;
    }

    public final ConversationSender getMessageOperator2() {
        ConversationSender conversationSender = this.conversationSender;
        if (conversationSender == null) {
            synchronized (this) {
                conversationSender = this.conversationSender;
                if (conversationSender == null) {
                    // The ConversationSender also needs the ImClient, so a first call may create
                    // both it and the MessagePropertyModel.
                    conversationSender = ImFactory.createConversationSender(getMessagePropertyModel2(), getImSDKProxy2());
                    this.conversationSender = conversationSender;
                }
            }
        }
        return conversationSender;
    }

    /**
     * Needs the Initializable, which in turn needs the ConversationSender and AlbumGridAttachLogger. The
     * first call may therefore create up to six objects, including this one, under a single hold
     * of the lock.
     */
    public final ChatListener getSdkManager2() {
        ChatListener chatListener = this.chatListener;
        if (chatListener == null) {
            synchronized (this) {
                chatListener = this.chatListener;
                if (chatListener == null) {
                    chatListener = ImFactory.createChatListener(getMessagePropertyModel2(), getInternalService2(), getConversationPropertyModel2());
                    this.chatListener = chatListener;
                }
            }
        }
        return chatListener;
    }

    public final Initializable getInternalService2() {
        Initializable initializable = this.initializable;
        if (initializable == null) {
            synchronized (this) {
                initializable = this.initializable;
                if (initializable == null) {
                    // A first call creates up to five objects: the MessagePropertyModel, the
                    // ConversationSender, the ImClient, the AlbumGridAttachLogger and this
                    // Initializable.
                    initializable = ImFactory.createInitializable(getBizId(), getMessagePropertyModel2(), getMessageOperator2(), getConversationPropertyModel2());
                    this.initializable = initializable;
                }
            }
        }
        return initializable;
    }

    public final UnreadReporter getPlatformService2() {
        UnreadReporter unreadReporter = this.unreadReporter;
        if (unreadReporter == null) {
            synchronized (this) {
                unreadReporter = this.unreadReporter;
                if (unreadReporter == null) {
                    // Like most getters here, it needs only the MessagePropertyModel, so a first
                    // call creates at most two objects.
                    unreadReporter = ImFactory.createUnreadReporter(getMessagePropertyModel2());
                    this.unreadReporter = unreadReporter;
                }
            }
        }
        return unreadReporter;
    }
}
