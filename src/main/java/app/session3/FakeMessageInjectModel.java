/*
 * Wraps a MessageListPager and forwards nearly every call to it unchanged. getMessages is the
 * exception: it copies the wrapped pager's list and inserts the fake entries that ValneVoRegistry
 * holds for this session, tracing the work now and then. The wrapped pager and the
 * FakeMessageModel share each added observer. start and setMinIndex reset the fake model after the
 * wrapped pager acts, while loadNext and removeListener drop the fake model's observer.
 */
package app.session3;

import android.util.Pair;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import app.chat.fake.FakeMessage;
import app.valnevo.ValneVoRegistry;
import app.valnevo.MemoryValneVoInfo;
import app.im.config2.FakeMessageConfigHolder;
import app.im.event.MergeMessageListEvent;

import kotlin.collections.CollectionsKt;

import im.callback.Listener;
import im.client2.MessageListPager;
import im.message.list.MessageInsertHelper;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import observer.MessageObserver;

import tracing.TracingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FakeMessageInjectModel implements MessageListPager {
  private final MessageListPager delegate;

  private final FakeMessageModel fakeMessageModel;

  private final String sessionUuid;

  /**
   * Time in milliseconds of the last traced injection. Zero means shouldInject has never run.
   */
  private long lastInjectTime;

  public FakeMessageInjectModel(MessageListPager major, FakeMessageModel fakeMessageModel,
      String sessionUuid) {
    Intrinsics.checkNotNullParameter(major, "major");
    Intrinsics.checkNotNullParameter(fakeMessageModel, "fakeMessageModel");
    Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
    this.delegate = major;
    this.fakeMessageModel = fakeMessageModel;
    this.sessionUuid = sessionUuid;
  }

  @Override
  public void addListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.delegate.addListener(observer);
    // The observer is registered with both sources, and removeListener unregisters it from both.
    this.fakeMessageModel.addObserver(observer);
  }

  @Override
  public void clearMessages() {
    this.delegate.clearMessages();
  }

  @Override
  public void setMinIndex(long index) {
    this.delegate.setMinIndex(index);
    // Resets the fake model after the wrapped pager's bound moves, so the fakes are matched to the
    // new range.
    this.fakeMessageModel.reset();
  }

  @Override
  public void queryRange(Message2 msg, boolean before, Listener<Pair<List<Long>, List<Long>>> callback) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.delegate.queryRange(msg, before, callback);
  }

  @Override
  public void removeListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.delegate.removeListener(observer);
    // The fake model's removeObserver takes no argument, so its registration is dropped whatever
    // observer is passed here.
    this.fakeMessageModel.removeObserver();
  }

  @Override
  public List<Message2> getMessages() {
    // Inserts go into this copy and not into the list the wrapped pager returned.
    List<Message2> delegateMessages = CollectionsKt.toMutableList(this.delegate.getMessages());
    boolean needReportPerf = shouldInject();
    if (needReportPerf) {
      // The timer restarts before tracing, so the next trace needs a full interval from here.
      this.lastInjectTime = System.currentTimeMillis();
      TracingService.implementation.startTracing(MergeMessageListEvent.INSTANCE, true);
    }

    // Injection runs on every call; only the tracing around it is gated.
    this.injectFakeMessages(delegateMessages);
    if (needReportPerf) {
      // Mask 2 lets the parameter after the event take its default in place of the null passed.
      TracingService.TracingServiceDefaults.endTracing$default(TracingService.implementation, MergeMessageListEvent.INSTANCE, null, 2, null);
    }

    return delegateMessages;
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
    // Drops the fake model's observer after the wrapped pager loads the next page.
    this.fakeMessageModel.removeObserver();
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
    // The fake model is reset after the wrapped pager starts, so each start begins without its
    // earlier state.
    this.fakeMessageModel.reset();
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

  private void injectFakeMessages(List<Message2> originMessages) {
    // Fake entries registered for this session. They are iterated twice below: once for their
    // uuids and once for inserting.
    Iterable<MemoryValneVoInfo> valneVoInfos = ValneVoRegistry.INSTANCE
        .getFakeMsgs(this.sessionUuid);
    // Initial capacity is the size when the iterable is a Collection, otherwise 10.
    Collection<String> uuidsFake = new ArrayList<>(CollectionsKt
        .collectionSizeOrDefault(valneVoInfos,
        10));
    for (MemoryValneVoInfo valneVoInfo : valneVoInfos) {
      uuidsFake.add(valneVoInfo.getMemoryValneVo().getUuid());
    }

    List<FakeMessage> inlineFakeMessages = new ArrayList<>();
    // FakeMessage entries already in the list are collected so their uuids join the skip list.
    for (Message2 message : originMessages) {
      if (message instanceof FakeMessage) {
        inlineFakeMessages.add((FakeMessage) message);
      }
    }

    Collection<String> uuidsInline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inlineFakeMessages,
        10));
    for (FakeMessage it : inlineFakeMessages) {
      uuidsInline.add(it.getUuid());
    }

    // Unlike the merge model, messages flagged only by isValneVo are not added to this uuid list.
    List<String> uuidsToSkip = CollectionsKt.plus(uuidsFake, uuidsInline);

    // Every registry entry is inserted through the strategy helper. They all get the same skip
    // list, which is not updated as entries go in. Mask 32 lets the sixth argument, passed as
    // null, take its default.
    for (MemoryValneVoInfo valneVoInfo : valneVoInfos) {
      MessageInsertHelper.insertByStrategyWithDefaults(MessageInsertHelper.INSTANCE, this.getBusinessId(), originMessages, valneVoInfo.getMemoryValneVo(), valneVoInfo, uuidsToSkip, null, 32, null);
    }

  }

  // Injection performance is reported at most once per configured interval.
  private boolean shouldInject() {
    // The first call only seeds the timer and returns false. With an interval of 5000 and a first
    // call at t=1000, the stored time becomes -4000. A second call at t=1001 gives
    // 1001-(-4000)=5001, which is over 5000, so the second call traces once at least 1 ms has
    // passed.
    if (this.lastInjectTime == 0L) {
      this.lastInjectTime = System.currentTimeMillis() - FakeMessageConfigHolder.instance.getReportInsertPerfInterval();
      return false;
    }
    return System.currentTimeMillis() - this.lastInjectTime > FakeMessageConfigHolder.instance.getReportInsertPerfInterval();
  }
}
