/*
 * Passes paging and listener calls to a delegate pager, and adds its own work in getMessages,
 * loadNext and an observer registered on the delegate. The observer records each message UUID
 * once, and sets dismissed if the entrance message is marked dismissed when an unseen message
 * arrives. It also logs after a short delay, and calls syncAnchorMessage after list changes or
 * additions. getMessages reads anchorPending, dismissed and lastAnchorUuid to decide whether and
 * where to splice in the single lazily built entrance message. Anchor UUIDs are seeded from the
 * sticker service and written back to it when chosen, so a later proxy starts from them.
 */
package im.selvirio;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.selvirio.SelviRioExtKt;
import app.chat.fake.FakeMessage;
import app.message.ext.MessageExtKt;
import app.session3.ObserverDispatcher;
import app.sticker.preshown.PreshownState;
import app.sticker.service.StickerService;

import com.bytedance.im.core.internal.utils.ConversationRef;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageExtra;
import com.bytedance.im.core.model.MessageStatus;
import com.bytedance.im.core.model.MessageUpdateInfo;
import com.bytedance.im.core.model.QueryResult;
import com.bytedance.im.core.model.ReaderInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import im.callback.Listener;
import im.client2.MessageListPager;
import im.listproxy.MessageListProxyParams;
import im.logging.ImLogger;
import im.message.MessageHelper;
import im.observer.MessageObserver;
import im.quote.MessageQuoteUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager wrapper that forwards paging to the delegate. In getMessages it may insert a fake SelviRio
 * entrance message, and it marks an anchor message as the list changes.
 */
public final class SelviRioMessageListProxy implements MessageListPager {
    
    /**
     * Set at construction unless the anchor is suppressed or the conversation has no sticker. It
     * is cleared as soon as getMessages sees a non-Idle sticker and is never set again. While
     * true, no anchor is marked in SelviRio mode.
     */
    private boolean anchorPending;
    
    /**
     * UUID of the marked anchor message, seeded from the service's selected id. It stays null
     * until syncAnchorMessage picks one.
     */
    private String anchorUuid;
    
    /**
     * Used only for logging; getBusinessId returns the delegate's value instead.
     */
    private final BusinessID businessId;
    
    /**
     * The observer only ever sets this to true. While it is true, getMessages returns the
     * delegate's list unchanged.
     */
    private boolean dismissed;
    
    private final MessageListPager delegate;
    
    /**
     * One entrance message per proxy, built on first use. getMessages changes its conversation id
     * and createdAt on every insertion and reuses the same object.
     */
    private final Lazy selviRioMessageLazy;
    
    /**
     * UUID of the message the entrance was last placed before; it is kept in step with the sticker
     * service.
     */
    private String lastAnchorUuid;
    
    private final ObserverDispatcher observerBridge;
    
    /**
     * UUIDs already passed through handleNewMessage, so each message is processed at most once,
     * whichever callback reports it.
     */
    private final HashSet<String> shownUuids;
    
    /**
     * Every field is set before the observer is built, and the listener is added last. This way a
     * callback fired during addListener already finds all state in place.
     */
    public SelviRioMessageListProxy(MessageListProxyParams messageListProxyParams, MessageListPager messageListPager, BusinessID businessID) {
        Intrinsics.checkNotNullParameter(messageListProxyParams, "data");
        Intrinsics.checkNotNullParameter(messageListPager, "major");
        Intrinsics.checkNotNullParameter(businessID, "bizId");
        this.delegate = messageListPager;
        this.businessId = businessID;
        this.anchorUuid = IMStickerApi.INSTANCE.get().getStickerService().getSelectedId();
        // The ^ true negates the flag, so pending holds only when the params do not suppress the
        // anchor and the service reports a sticker for this conversation.
        this.anchorPending = (messageListProxyParams.isAnchorSuppressed() ^ true) && IMStickerApi.INSTANCE.get().getStickerService().hasSticker(messageListPager.getConversationId());
        this.lastAnchorUuid = IMStickerApi.INSTANCE.get().getStickerService().getLastAnchorUuid();
        this.shownUuids = new HashSet<>();
        // Most callbacks just run the interface defaults; only list changes, additions, updates
        // and deletions feed the proxy's logic.
        this.observerBridge = new ObserverDispatcher(new MessageObserver(){

            @Override
            public void onObserverAdded(MessageObserver messageObserver) {
                MessageObserver.DefaultImpls.onObserverAdded(this, messageObserver);
            }

            @Override
            public void onObserverRemoved(MessageObserver messageObserver) {
                MessageObserver.DefaultImpls.onObserverRemoved(this, messageObserver);
            }

            @Override
            public void onMessageSent(Message2 message) {
                MessageObserver.DefaultImpls.onMessageSent(this, message);
            }

            @Override
            public void onListChanged(List<Message2> list, int n, String string, Long l) {
                // Only the first ten messages are passed on, matching the window syncAnchorMessage
                // picks from. A null list becomes empty, which leaves the anchor untouched in
                // every branch.
                List<Message2> object;
                SelviRioMessageListProxy selviRioMessageListProxy = SelviRioMessageListProxy.this;
                if (list != null) {
                    object = CollectionsKt.take(list, 10);
                    object = object == null ? CollectionsKt.<Message2>emptyList() : object;
                } else {
                    object = CollectionsKt.emptyList();
                }
                SelviRioMessageListProxy.access$syncAnchorMessage(selviRioMessageListProxy, object);
            }

            @Override
            public void onResultReady(List<Message2> list, QueryResult queryResult) {
                MessageObserver.DefaultImpls.onResultReady(this, list, queryResult);
            }

            @Override
            public void onMessageRecalled(Message2 message) {
                MessageObserver.DefaultImpls.onMessageRecalled(this, message);
            }

            @Override
            public void onTraced(ConversationRef conversationRef, List<? extends Message2> list, Map<String, Map<String, String>> map, int n) {
                MessageObserver.DefaultImpls.onTraced(this, conversationRef, list, map, n);
            }

            @Override
            public void onMessageRead(ConversationRef conversationRef, Message2 message, Map<String, List<ReaderInfo>> map, Map<String, List<ReaderInfo>> map2, Long l, Long l2) {
                MessageObserver.DefaultImpls.onMessageRead(this, conversationRef, message, map, map2, l, l2);
            }

            @Override
            public void onListLoaded(List<Message2> list) {
                MessageObserver.DefaultImpls.onListLoaded(this, list);
            }

            @Override
            public void onMessageUpdated(int n, Message2 message, MessageUpdateInfo messageUpdateInfo) {
                // An updated message counts as new when its UUID has not been seen yet.
                MessageObserver.DefaultImpls.onMessageUpdated(this, n, message, messageUpdateInfo);
                this.handleNewMessage(message);
            }

            @Override
            public void onHasMoreChanged(List<Message2> list, boolean bl) {
                MessageObserver.DefaultImpls.onHasMoreChanged(this, list, bl);
            }

            @Override
            public void onMessageError(String string) {
                MessageObserver.DefaultImpls.onMessageError(this, string);
            }

            @Override
            public void onMessageDeleted(int n, Message2 message) {
                // Fake messages such as the entrance message are skipped here. Real deletions go
                // through handleNewMessage before the default runs.
                if (!(message instanceof FakeMessage)) {
                    this.handleNewMessage(message);
                }
                MessageObserver.DefaultImpls.onMessageDeleted(this, n, message);
            }

            // Only the exact string true under the dismiss key counts. Reading it forces the
            // entrance message to be built.
            private final boolean isDismissed() {
                String string = SelviRioMessageListProxy.this.getSelviRioMessage().getLocalExt().get("dismiss");
                return Intrinsics.areEqual(string, "true");
            }

            private final void handleNewMessage(Message2 message) {
                if (message == null) {
                    return;
                }
                // add returns false for a UUID already seen, so repeats do nothing.
                if (SelviRioMessageListProxy.this.shownUuids.add(message.getUuid())) {
                    Object object = message.getLocalExt().get("enter_method");
                    // A suggested_sticker message returns here with its UUID already recorded, so
                    // it is never checked again and never logs.
                    if (Intrinsics.areEqual(object, "suggested_sticker")) {
                        return;
                    }
                    // This only sets dismissed; nothing here clears it.
                    if (this.isDismissed()) {
                        SelviRioMessageListProxy.this.dismissed = true;
                    }
                    // The log is posted 200 ms later on the main looper, whatever thread delivered
                    // the callback. The conversation id is read when the post runs.
                    Handler handler = new Handler(Looper.getMainLooper());
                    SelviRioMessageListProxy selviRioMessageListProxy = SelviRioMessageListProxy.this;
                    handler.postDelayed(() -> {
                        Intrinsics.checkNotNullParameter(selviRioMessageListProxy, "this$0");
                        ImLogger logger = ImLogger.INSTANCE;
                        String string = selviRioMessageListProxy.getConversationId();
                        BusinessID businessID = SelviRioMessageListProxy.access$getBizId$p(selviRioMessageListProxy);
                        logger.log(4, string, businessID);
                    }, 200L);
                }
            }

            @Override
            public void onMessageAdded(Message2 message) {
                MessageObserver.DefaultImpls.onMessageAdded(this, message);
            }

            @Override
            public void onMessagesAdded(List<Message2> list, int n, MessageExtra messageExtra) {
                // A null extra throws before any message is handled.
                Intrinsics.checkNotNullParameter(messageExtra, "extra");
                if (list != null) {
                    Iterator<Message2> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        this.handleNewMessage(iterator.next());
                    }
                }
                SelviRioMessageListProxy selviRioMessageListProxy = SelviRioMessageListProxy.this;
                // Unlike onListChanged, the whole list is passed here. Without an anchor only the
                // first ten are searched anyway, but an existing anchor is looked for across all
                // of it.
                SelviRioMessageListProxy.access$syncAnchorMessage(selviRioMessageListProxy, list == null ? CollectionsKt.<Message2>emptyList() : list);
                MessageObserver.DefaultImpls.onMessagesAdded(this, list, n, messageExtra);
            }

            @Override
            public void onMessageChecked(Message2 message, boolean bl) {
                MessageObserver.DefaultImpls.onMessageChecked(this, message, bl);
            }

            @Override
            public void onStatusChanged(ConversationRef conversationRef, int n, MessageStatus messageStatus) {
                MessageObserver.DefaultImpls.onStatusChanged(this, conversationRef, n, messageStatus);
            }
        });
        this.selviRioMessageLazy = LazyKt.lazy(SelviRioEntranceMessageFactory.instance);
        messageListPager.addListener(this.observerBridge);
    }

    /**
     * Static accessors that let the observer and its posted lambda reach private members of the
     * proxy.
     */
    public static final BusinessID access$getBizId$p(SelviRioMessageListProxy selviRioMessageListProxy) {
        return selviRioMessageListProxy.businessId;
    }

    public static final Message2 access$getFakeMessage(SelviRioMessageListProxy selviRioMessageListProxy) {
        return selviRioMessageListProxy.getSelviRioMessage();
    }

    public static final HashSet access$getShownUuids$p(SelviRioMessageListProxy selviRioMessageListProxy) {
        return selviRioMessageListProxy.shownUuids;
    }

    public static final void access$setDismissed$p(SelviRioMessageListProxy selviRioMessageListProxy, boolean bl) {
        selviRioMessageListProxy.dismissed = bl;
    }

    public static final void access$syncAnchorMessage(SelviRioMessageListProxy selviRioMessageListProxy, List list) {
        selviRioMessageListProxy.syncAnchorMessage(list);
    }

    private final Message2 getSelviRioMessage() {
        return (Message2)this.selviRioMessageLazy.getValue();
    }

    /**
     * The mode is active only when the service is enabled and the current sticker is Idle. Ready
     * gives false, and any other state throws.
     */
    private final boolean isSelviRioModeActive() {
        if (!IMStickerApi.INSTANCE.get().getStickerService().isEnabled()) {
            return false;
        }
        PreshownState currentSticker = IMStickerApi.INSTANCE.get().getStickerService().getCurrentSticker();
        if (currentSticker instanceof PreshownState.Ready) {
            return false;
        }
        if (currentSticker instanceof PreshownState.Idle) {
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * An empty list counts as all fake. Otherwise the loop stops at the first non-fake message, so
     * [fake, real] gives false.
     */
    private final boolean isAllFakeMessages(List<? extends Message2> list) {
        Iterable<? extends Message2> iterable = list;
        boolean bl = true;
        boolean bl2 = iterable instanceof Collection && ((Collection<?>) iterable).isEmpty();
        if (bl2) {
            return true;
        }
        Iterator<? extends Message2> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof FakeMessage) continue;
            bl = false;
            break;
        }
        return bl;
    }

    private final void showAnchorMessage(Message2 message) {
        // Passing mask 1 makes the flag take the function's own default rather than the false
        // shown here. The clearing branch below passes an explicit false instead.
        MessageExtKt.setSelviRioAnchor$default(message, false, 1, null);
    }

    /**
     * In SelviRio mode with no anchor yet, picks one from the first ten messages and stores its UUID
     * in the service. With an anchor, re-marks that message if the list contains it.
     */
    private final void syncAnchorMessage(List<? extends Message2> list) {
        if (this.isSelviRioModeActive()) {
            if (this.anchorPending) {
                return;
            }
            if (this.anchorUuid == null) {
                // Picks the first eligible message among the first ten as the anchor.
                Message2 found = null;
                for (Message2 message : CollectionsKt.take(list, 10)) {
                    // A message is eligible when MessageHelper does not exclude it and
                    // MessageQuoteUtils supports it. For example, with [excluded, supported, ...]
                    // the second message is chosen. If none of the ten qualifies, nothing changes
                    // and the next list event tries again.
                    boolean bl = !MessageHelper.isExcluded(message) && MessageQuoteUtils.isSupported(message);
                    if (!bl) continue;
                    found = message;
                    break;
                }
                if (found == null) {
                    return;
                }
                this.showAnchorMessage(found);
                this.anchorUuid = found.getUuid();
                StickerService stickerService = IMStickerApi.INSTANCE.get().getStickerService();
                String string = found.getUuid();
                Intrinsics.checkNotNullExpressionValue(string, "message.uuid");
                // Stored in the service so the next proxy's constructor starts with this anchor
                // instead of picking again.
                stickerService.setSelectedId(string);
            } else {
                Message2 found = null;
                // An existing anchor is looked for across the whole list, not just the first ten.
                for (Message2 message : list) {
                    if (Intrinsics.areEqual(message.getUuid(), this.anchorUuid)) {
                        found = message;
                        break;
                    }
                }
                if (found != null) {
                    this.showAnchorMessage(found);
                }
            }
        } else {
            if (this.anchorUuid != null) {
                Message2 found = null;
                for (Message2 message : list) {
                    if (Intrinsics.areEqual(message.getUuid(), this.anchorUuid)) {
                        found = message;
                        break;
                    }
                }
                if (found != null) {
                    // Clears the flag on the message only. anchorUuid stays set, so returning to
                    // SelviRio mode re-marks the same message.
                    MessageExtKt.setSelviRioAnchor(found, false);
                }
            }
        }
    }

    /**
     * Listener registration and every call below, except getMessages and loadNext, go straight to
     * the delegate with no added work.
     */
    @Override
    public void addListener(MessageObserver messageObserver) {
        Intrinsics.checkNotNullParameter(messageObserver, "observer");
        this.delegate.addListener(messageObserver);
    }

    @Override
    public boolean hasMore() {
        return this.delegate.hasMore();
    }

    @Override
    public boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public void clearMessages() {
        this.delegate.clearMessages();
    }

    /**
     * fetchMessages and fetchNewer return the delegate's results untouched; the entrance message
     * appears only through getMessages.
     */
    @Override
    public Object fetchMessages(Continuation<? super List<? extends Message2>> continuation) {
        return this.delegate.fetchMessages(continuation);
    }

    @Override
    public Object fetchNewer(Continuation<? super List<? extends Message2>> continuation) {
        return this.delegate.fetchNewer(continuation);
    }

    @Override
    public BusinessID getBusinessId() {
        return this.delegate.getBusinessId();
    }

    @Override
    public String getConversationId() {
        return this.delegate.getConversationId();
    }

    @Override
    public Message2 getLastMessage() {
        return this.delegate.getLastMessage();
    }

    @Override
    public List<Message2> getMessages() {
        StickerService stickerService = IMStickerApi.INSTANCE.get().getStickerService();
        boolean bl = Intrinsics.areEqual(stickerService.getCurrentSticker(), PreshownState.Idle.INSTANCE);
        // Outside Idle the delegate's list is fetched and returned as is.
        if (!bl) {
            this.anchorPending = false;
            return this.delegate.getMessages();
        }
        // Each guard below returns the delegate's list unchanged: no more pages, dismissed, an
        // empty or all-fake list, or nothing pending. Because an empty list stops here, the index
        // reads further down always find an element.
        List<Message2> messages = this.delegate.getMessages();
        if (!this.delegate.hasMore()) {
            return messages;
        }
        if (this.dismissed) {
            return messages;
        }
        if (this.isAllFakeMessages(messages)) {
            return messages;
        }
        if (!this.anchorPending) {
            return messages;
        }
        // The shared entrance message is pointed at this conversation again on each insertion.
        this.getSelviRioMessage().setConversationId(this.delegate.getConversationId());
        if (SelviRioExtKt.isSelviRioEnabled(stickerService)) {
            // Without a remembered anchor the entrance goes before the first message.
            int anchorIndex = 0;
            // Finds the position of the last anchor. If it is not in this list the index becomes
            // -1 and nothing is inserted. For example, if lastAnchorUuid matches the third
            // message, anchorIndex is 2 and the entrance goes just before it. If lastAnchorUuid is
            // empty, the index stays 0.
            if (this.lastAnchorUuid.length() != 0) {
                Iterator<Message2> iterator = messages.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        anchorIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getUuid(), this.lastAnchorUuid)) {
                        break;
                    }
                    ++anchorIndex;
                }
            }
            if (anchorIndex >= 0) {
                Message2 message = messages.get(anchorIndex);
                String uuid = message.getUuid();
                Intrinsics.checkNotNullExpressionValue(uuid, "anchorMsg.uuid");
                // Both the service and the field are updated, and the entrance takes this
                // message's createdAt. The same message then stays the anchor for later calls and
                // for later proxies, whose constructor reads getLastAnchorUuid.
                stickerService.setLastAnchorUuid(uuid);
                uuid = message.getUuid();
                Intrinsics.checkNotNullExpressionValue(uuid, "anchorMsg.uuid");
                this.lastAnchorUuid = uuid;
                this.getSelviRioMessage().setCreatedAt(message.getCreatedAt());
                // toMutableList copies the list, so the insert does not change the delegate's own
                // list.
                messages = CollectionsKt.toMutableList((Collection<Message2>) messages);
                messages.add(anchorIndex, this.getSelviRioMessage());
            }
        } else {
            // SelviRio disabled. The entrance is always prepended and dated like the first message,
            // or 0 if there is none.
            Message2 selviRioMessage = this.getSelviRioMessage();
            Message2 firstMessage = CollectionsKt.getOrNull(messages, 0);
            long l = firstMessage != null ? firstMessage.getCreatedAt() : 0L;
            selviRioMessage.setCreatedAt(l);
            messages = CollectionsKt.plus((Collection<Message2>) CollectionsKt.listOf(selviRioMessage), (Iterable<Message2>) messages);
        }
        return messages;
    }
    
    /**
     * Counts the delegate's messages only, so after an insertion it can be one less than
     * getMessages().size().
     */
    @Override
    public int getMessageCount() {
        return this.delegate.getMessageCount();
    }
    
    @Override
    public Message2 getOldestMessage() {
        return this.delegate.getOldestMessage();
    }
    
    @Override
    public void loadNext() {
        this.delegate.loadNext();
        // Unlike loadPrevious, loading the next page also logs, using the proxy's own business id.
        final ImLogger instance = ImLogger.INSTANCE;
        instance.log(4, this.getConversationId(), this.businessId);
    }
    
    @Override
    public void loadPrevious() {
        this.delegate.loadPrevious();
    }
    
    @Override
    public void queryRange(Message2 message, boolean n, Listener<Pair<List<Long>, List<Long>>> listener) {
        Intrinsics.checkNotNullParameter(message, "msg");
        this.delegate.queryRange(message, n, listener);
    }
    
    @Override
    public void removeListener(MessageObserver messageObserver) {
        Intrinsics.checkNotNullParameter(messageObserver, "observer");
        this.delegate.removeListener(messageObserver);
    }
    
    /**
     * Only the delegate is reset; dismissed, shownUuids and the anchor fields keep their values.
     */
    @Override
    public void reset() {
        this.delegate.reset();
    }
    
    @Override
    public void setMinIndex(long l) {
        this.delegate.setMinIndex(l);
    }
    
    @Override
    public void setPageSize(int n) {
        this.delegate.setPageSize(n);
    }
    
    @Override
    public void start() {
        this.delegate.start();
    }
    
    @Override
    public void stop() {
        this.delegate.stop();
    }
}
