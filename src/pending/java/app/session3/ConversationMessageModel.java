/*
 * Wraps a MessageListPager and puts an ObserverDispatcher between it and outside listeners. The
 * dispatcher is registered with the wrapped pager at construction, so outside observers added
 * later get the pager's events through it. The dispatcher's main observer watches list changes and
 * may build a FakeMessage through a lazily created ConversationHelper, storing it as lastMessage.
 * getMessages then returns a copy of the wrapped list with that message inserted in sorted
 * position. Every other pager call is forwarded unchanged.
 */
package app.session3;

import android.util.Pair;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageExtra;
import com.bytedance.im.core.model.MessageStatusInfo;
import com.bytedance.im.core.model.MessageUpdate;
import com.bytedance.im.core.model.QueryResult;
import com.bytedance.im.core.model.ReadReceipt;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.chat.fake.FakeMessage;
import app.meta.AppMeta;
import conversation.ConversationHelper;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageListPager;
import im.message.list.MessageInsertHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import observer.MessageObserver;

import java.util.List;
import java.util.Map;

public final class ConversationMessageModel implements MessageListPager {
  public static final Companion Companion = new Companion(null);

  private final BusinessID businessId;

  private final MessageListPager delegate;

  private final ObserverDispatcher observerDispatcher;

  /**
   * The helper is built on first getHelper call, which only happens inside onListChanged once the
   * earlier checks pass.
   */
  private final Lazy<ConversationHelper> lazyHelper;

  /**
   * Written only through setLastMessage from the list-change callback. It stays set until a later
   * list change replaces it.
   */
  private FakeMessage lastMessage;

  public ConversationMessageModel(final MessageListPager major, final String
      conversationId, BusinessID bizId) {
    Intrinsics.checkNotNullParameter(major, "major");
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(bizId, "bizId");
    this.delegate = major;
    this.businessId = bizId;
    this.lazyHelper = LazyKt.lazy(new Function0<ConversationHelper>() {
      @Override
      public final ConversationHelper invoke() {
        // Uses the conversation id captured from the constructor and this model's business id.
        return new ConversationHelper(conversationId, businessIdOf
            (ConversationMessageModel.this));
      }
    });
    // Every callback of this main observer runs the interface default; only onListChanged adds the
    // fake-message check first.
    this.observerDispatcher = new ObserverDispatcher(new MessageObserver() {
      @Override public void onMessageRecalled(Message2 message) {MessageObserver.DefaultImpls.onMessageRecalled(this, message);}
      @Override public void onHasMoreChanged(List<Message2> list, boolean hasMore) {MessageObserver.DefaultImpls.onHasMoreChanged(this, list, hasMore);}
      @Override public void onTraced(Tracer tracer, List<? extends Message2> list, Map<String, Map<String, String>> map, int count) {MessageObserver.DefaultImpls.onTraced(this, tracer, list, map, count);}
      @Override public void onMessageSent(Message2 message) {MessageObserver.DefaultImpls.onMessageSent(this, message);}
      @Override public void onMessageRead(Tracer tracer, Message2 message, Map<String, List<ReadReceipt>> readerIdMap, Map<String, List<ReadReceipt>> messageIdMap, Long maxReadUserIndex, Long minReadUserIndex) {MessageObserver.DefaultImpls.onMessageRead(this, tracer, message, readerIdMap, messageIdMap, maxReadUserIndex, minReadUserIndex);}
      @Override public void onMessageError(String error) {MessageObserver.DefaultImpls.onMessageError(this, error);}
      @Override public void onMessageDeleted(int index, Message2 message) {MessageObserver.DefaultImpls.onMessageDeleted(this, index, message);}
      @Override public void onMessageUpdated(int index, Message2 message, MessageUpdate updateInfo) {MessageObserver.DefaultImpls.onMessageUpdated(this, index, message, updateInfo);}
      @Override public void onMessageAdded(Message2 message) {MessageObserver.DefaultImpls.onMessageAdded(this, message);}
      @Override public void onStatusChanged(Tracer tracer, int index, MessageStatusInfo statusInfo) {MessageObserver.DefaultImpls.onStatusChanged(this, tracer, index, statusInfo);}
      @Override public void onObserverRemoved(MessageObserver observer) {MessageObserver.DefaultImpls.onObserverRemoved(this, observer);}
      @Override public void onObserverAdded(MessageObserver observer) {MessageObserver.DefaultImpls.onObserverAdded(this, observer);}
      @Override public void onListLoaded(List<Message2> list) {MessageObserver.DefaultImpls.onListLoaded(this, list);}
      @Override public void onResultReady(List<Message2> list, QueryResult result) {MessageObserver.DefaultImpls.onResultReady(this, list, result);}
      @Override public void onMessageChecked(Message2 message, boolean isChecked) {MessageObserver.DefaultImpls.onMessageChecked(this, message, isChecked);}
      @Override public void onMessagesAdded(List<Message2> list, int index, MessageExtra extra) {MessageObserver.DefaultImpls.onMessagesAdded(this, list, index, extra);}
      @Override public void onListChanged(List<Message2> list, int type, String startCursor, Long parentId) {
        // Once a page of at least 10 messages is shown in a fully read group chat, a fake message is created for it.
        if (list != null && list.size() >= 10) {
          ImClient conversationListModel = ImClient.Companion.forBusiness(businessIdOf(ConversationMessageModel.this));
          Conversation conversation = conversationListModel.getConversation(conversationId);
          // A missing conversation counts as having unread messages, so no fake is made.
          boolean noUnread = conversation != null && conversation.getUnreadCount() == 0L;
          if (noUnread && !GroupUtilCenter.INSTANCE.getGroupService().isLocalGroup(conversationId)) {
            // The conversation is looked up a second time here to test for a group chat, after the
            // helper's isEnabled check.
            if (helperOf(ConversationMessageModel.this).isEnabled() && GroupUtilCenter.INSTANCE.getGroupService().isGroupChat(ImClient.Companion.forBusiness(businessIdOf(ConversationMessageModel.this)).getConversation(conversationId))) {
              // Any earlier lastMessage is replaced; the current user's uid is passed to the
              // helper.
              setLastMessage(ConversationMessageModel.this, helperOf(ConversationMessageModel.this).createFakeMessage(AppMeta.getUid()));
            }
          }
        }

        // The default handling runs whether or not a fake message was created.
        MessageObserver.DefaultImpls.onListChanged(this, list, type, startCursor, parentId);}});
    // From here on the wrapped pager's events reach the main observer and every observer added
    // through addListener.
    major.addListener(observerDispatcher);
  }

  /**
   * Static accessors let the anonymous classes above reach private state.
   */
  public static final BusinessID businessIdOf(ConversationMessageModel model) {
    return model.businessId;
  }

  public static final ConversationHelper helperOf(ConversationMessageModel model) {
    return model.getHelper();
  }

  public static final void setLastMessage(ConversationMessageModel model, FakeMessage fakeMessage) {
    model.lastMessage = fakeMessage;
  }

  private final ConversationHelper getHelper() {
    return (ConversationHelper) this.lazyHelper.getValue();
  }

  @Override
  public void addListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    // Goes to the dispatcher, not the wrapped pager, which already holds the dispatcher.
    this.observerDispatcher.addObserver(observer);
  }

  @Override
  public void clearMessages() {
    this.delegate.clearMessages();
  }

  @Override
  public void setMinIndex(long index) {
    this.delegate.setMinIndex(index);
  }

  @Override
  public void queryRange(Message2 msg, boolean before, Listener<Pair<List<Long>, List<Long>>> callback) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.delegate.queryRange(msg, before, callback);
  }

  @Override
  public void removeListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    // Removes one dispatcher entry; the dispatcher itself stays registered with the wrapped pager.
    this.observerDispatcher.removeObserver(observer);
  }

  @Override
  public List<Message2> getMessages() {
    // The field is read once so the null check and the insert use the same message.
    FakeMessage m = this.lastMessage;
    List<Message2> messages = CollectionsKt.toMutableList(this.delegate.getMessages());
    if (m == null) {
      return messages;
    }
    // The fake's own uuid is the only skip entry. Mask 16 lets the trailing argument, passed as
    // null, take its default.
    MessageInsertHelper.insertSortedWithDefaults(MessageInsertHelper.INSTANCE, businessId, messages, m, CollectionsKt.listOf(m.getUuid()), null, 16, null);
    return messages;
  }

  @Override
  public Message2 getLastMessage() {
    return this.delegate.getLastMessage();
  }

  @Override
  public boolean isLoading() {
    return this.delegate.isLoading();
  }

  @Override
  public boolean hasMore() {
    return this.delegate.hasMore();
  }

  @Override
  public void loadNext() {
    this.delegate.loadNext();
  }

  @Override
  public Object fetchMessages(Continuation<? super List<? extends Message2>> completion) {
    return this.delegate.fetchMessages(completion);
  }

  @Override
  public Object fetchNewer(Continuation<? super List<? extends Message2>> completion) {
    return this.delegate.fetchNewer(completion);
  }

  @Override
  public void reset() {
    this.delegate.reset();
  }

  @Override
  public int getMessageCount() {
    return this.delegate.getMessageCount();
  }

  @Override
  public Message2 getOldestMessage() {
    return this.delegate.getOldestMessage();
  }

  @Override
  public void setPageSize(int pageSize) {
    this.delegate.setPageSize(pageSize);
  }

  @Override
  public void stop() {
    this.delegate.stop();
  }

  @Override
  public void start() {
    this.delegate.start();
  }

  @Override
  public void loadPrevious() {
    this.delegate.loadPrevious();
  }

  @Override
  public BusinessID getBusinessId() {
    return this.delegate.getBusinessId();
  }

  @Override
  public String getConversationId() {
    return this.delegate.getConversationId();
  }

  /**
   * Holds no members; the marker constructor only calls the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
