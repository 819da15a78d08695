/*
 * Wraps a MessageListPager and forwards nearly every call to it. getMessages returns a copy of the
 * wrapped list with the FakeMessageModel's messages merged in by sorted insertion, and times the
 * merge once per configured interval. An ImClient, passed in or obtained for the business id, goes
 * to each sorted insert. Added observers go to both the wrapped pager and the fake model. start
 * and setMinIndex reset the fake model, and loadNext drops its observer.
 */
package app.session3;

import android.util.Pair;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import app.chat.fake.FakeMessage;
import app.valnevo.ValneVoExtensions;
import app.im.config2.FakeMessageConfigHolder;
import app.im.event.MergeMessageListEvent;

import kotlin.collections.CollectionsKt;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageListPager;
import im.message.list.MessageInsertHelper;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import observer.MessageObserver;

import tracing.TracingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FakeMessageMergeModel implements MessageListPager {
  private final BusinessID businessId;

  private final MessageListPager delegate;

  private final FakeMessageModel fakeMessageModel;

  private final ImClient conversationListModel;

  /**
   * Time in milliseconds of the last traced merge. Zero until shouldMerge first runs.
   */
  private long lastMergeTime;

  public FakeMessageMergeModel(BusinessID bizId, MessageListPager major,
      FakeMessageModel fakeMessageModel, ImClient conversationListModel) {
    Intrinsics.checkNotNullParameter(
        bizId, "bizId");
    Intrinsics.checkNotNullParameter(
        major, "major");
    Intrinsics.checkNotNullParameter(
        fakeMessageModel, "fakeMessageModel");
    Intrinsics.checkNotNullParameter(
        conversationListModel, "conversationListModel");
    this.businessId = bizId;
    this.delegate = major;
    this.fakeMessageModel = fakeMessageModel;
    this.conversationListModel = conversationListModel;
  }

  public FakeMessageMergeModel(BusinessID bizId, MessageListPager major,
      FakeMessageModel fakeMessageModel, ImClient conversationListModel, int mask,
      DefaultConstructorMarker marker) {
    // Bit 8 of mask swaps the passed ImClient for ImClient.companion.forBusiness(bizId). For
    // example, mask 8 replaces it and mask 0 keeps it.
    this(bizId, major, fakeMessageModel, (mask & 8) != 0 ? ImClient.companion.forBusiness(bizId) :
        conversationListModel);
  }

  @Override
  public void addListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(
        observer, "observer");
    this.delegate.addListener(observer);
    this.fakeMessageModel.addObserver(observer);
  }

  @Override
  public void clearMessages() {
    this.delegate.clearMessages();
  }

  @Override
  public void setMinIndex(long index) {
    this.delegate.setMinIndex(index);
    // The fake model is reset after the wrapped pager's bound changes.
    this.fakeMessageModel.reset();
  }

  @Override
  public void queryRange(Message2 msg, boolean before, Listener<Pair<List<Long>, List<Long>>> callback) {
    Intrinsics.checkNotNullParameter(
        msg, "msg");
    this.delegate.queryRange(msg, before, callback);
  }

  @Override
  public void removeListener(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(
        observer, "observer");
    this.delegate.removeListener(observer);
  }

  @Override
  public List<Message2> getMessages() {
    // A mutable copy, so merging never touches the wrapped pager's own list.
    List<Message2> delegateMessages = CollectionsKt.toMutableList(this.delegate.getMessages());
    boolean needReportPerf = shouldMerge();
    if (needReportPerf) {
      // The timer restarts before the trace starts, so the next trace needs a full interval from
      // now.
      this.lastMergeTime = System.currentTimeMillis();
      TracingService.implementation.startTracing(MergeMessageListEvent.INSTANCE, true);
    }

    // The merge runs on every call; needReportPerf only decides whether it is traced.
    this.mergeFakeMessages(delegateMessages, this.fakeMessageModel.getMessages());
    if (needReportPerf) {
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
    // The fake model's observer is dropped after the wrapped pager loads the next page.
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
    // The fake model is reset right after the wrapped pager starts.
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

  private void mergeFakeMessages(List<Message2> originMessages,
      List<? extends Message2> fakeMessages) {
    // With no fakes the list is left as it is. The caller still starts and ends its trace when one
    // is due.
    if (fakeMessages.isEmpty()) {
      return;
    }
    // Capacity comes from the fake list's size; 10 is the fallback for non-Collection iterables.
    Collection<String> uuidsFake = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fakeMessages,
        10));
    for (Message2 valneVo : fakeMessages) {
      uuidsFake.add(valneVo.getUuid());
    }

    List<FakeMessage> inlineFakeMessages = new ArrayList<>();
    // FakeMessage instances already in the list are gathered for their uuids.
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

    // The uuid list covers model fakes, fakes already in the list as FakeMessage, and messages
    // flagged by isValneVo. A uuid may appear more than once.
    Collection<String> uuidsKnown = CollectionsKt.plus(uuidsFake, uuidsInline);

    List<Message2> storedFakeMessages = new ArrayList<>();
    // Messages that isValneVo flags are gathered too, whatever their class.
    for (Message2 it : originMessages) {
      if (ValneVoExtensions.isValneVo(it)) {
        storedFakeMessages.add(it);
      }
    }

    Collection<String> valneVoUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedFakeMessages, 10));
    for (Message2 it : storedFakeMessages) {
      valneVoUuids.add(it.getUuid());
    }

    // The skip list is built once and is the same for every insert in the loop below.
    List<String> uuidsToSkip = CollectionsKt.plus(uuidsKnown, valneVoUuids);
    for (Message2 valneVo : fakeMessages) {
      // Each fake goes through insertSorted with this model's own business id and ImClient, not
      // the wrapped pager's getBusinessId.
      MessageInsertHelper.INSTANCE.insertSorted(this.businessId, originMessages, valneVo, uuidsToSkip, this.conversationListModel);
    }
  }

  // Merge performance is reported at most once per configured interval.
  private boolean shouldMerge() {
    // The first call seeds the timer at now minus the interval and returns false. With an interval
    // of 5000, a first call at t=1000 stores -4000. A call at t=1001 then gives 5001, which is
    // over 5000, so it returns true. Later calls return true only once more than 5000 ms have
    // passed since getMessages reset the timer.
    if (this.lastMergeTime == 0L) {
      this.lastMergeTime = System.currentTimeMillis() - FakeMessageConfigHolder.instance.getReportInsertPerfInterval();
      return false;
    }
    return System.currentTimeMillis() - this.lastMergeTime > FakeMessageConfigHolder.instance.getReportInsertPerfInterval();
  }
}
