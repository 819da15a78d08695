/*
 * Fans MessageObserver callbacks out to a list of observers that starts with the observer given to
 * the constructor. Most callbacks are passed to every observer in the order they were added.
 * onObserverAdded, onObserverRemoved, onListLoaded and onMessageError instead run the interface's
 * default implementation on the dispatcher itself. Each callback that carries a Tracer hands every
 * observer its own tracer.child() in place of the shared tracer.
 */
package app.session3;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageExtra;
import com.bytedance.im.core.model.MessageStatusInfo;
import com.bytedance.im.core.model.MessageUpdate;
import com.bytedance.im.core.model.QueryResult;
import com.bytedance.im.core.model.ReadReceipt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import observer.MessageObserver;

import java.util.List;
import java.util.Map;

public class ObserverDispatcher implements MessageObserver {
  private final MessageObserver mainObserver;

  private final List<MessageObserver> observers;

  public ObserverDispatcher(MessageObserver major) {
    Intrinsics.checkNotNullParameter(
        major, "major");
    this.mainObserver = major;
    // The constructor's observer is the first entry, so it hears every event first, and
    // removeObserver can remove it like any other.
    this.observers = CollectionsKt.mutableListOf(new MessageObserver[]{major});
  }

  public final void addObserver(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(
        observer, "observer");
    // Duplicates are kept, so an observer added twice gets each event twice.
    this.observers.add(observer);
  }

  public final void removeObserver(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(
        observer, "observer");
    // Removes one registration, so an observer added twice must be removed twice.
    this.observers.remove(observer);
  }

  @Override
  public void onMessageUpdated(int index, Message2 message, MessageUpdate updateInfo) {
    // The list is iterated directly, so adding or removing observers from inside a callback would
    // end the loop with ConcurrentModificationException.
    for (MessageObserver it : this.observers) {
      it.onMessageUpdated(index, message, updateInfo);
    }

  }

  @Override
  public void onMessageChecked(Message2 message, boolean isChecked) {
    for (MessageObserver it : this.observers) {
      it.onMessageChecked(message, isChecked);
    }

  }

  @Override
  public void onMessageDeleted(int index, Message2 message) {
    for (MessageObserver it : this.observers) {
      it.onMessageDeleted(index, message);
    }

  }

  @Override
  public void onMessagesAdded(List<Message2> messages, int index, MessageExtra extra) {
    // extra is checked before any observer is called, so a null value reaches none of them.
    Intrinsics.checkNotNullParameter(
        extra, "extra");
    for (MessageObserver it : this.observers) {
      it.onMessagesAdded(messages, index, extra);
    }

  }

  @Override
  public void onObserverAdded(MessageObserver observer) {
    // Not forwarded: the default implementation runs on the dispatcher only.
    MessageObserver.DefaultImpls.onObserverAdded(this, observer);
  }

  @Override
  public void onMessageSent(Message2 message) {
    for (MessageObserver it : this.observers) {
      it.onMessageSent(message);
    }

  }

  @Override
  public void onObserverRemoved(MessageObserver observer) {
    MessageObserver.DefaultImpls.onObserverRemoved(this, observer);
  }

  @Override
  public void onListChanged(List<Message2> messages, int type, String startCursor, Long parentId) {
    for (MessageObserver it : this.observers) {
      it.onListChanged(messages, type, startCursor, parentId);
    }

  }

  @Override
  public void onListLoaded(List<Message2> messages) {
    // Not passed to the observers; only the interface default runs.
    MessageObserver.DefaultImpls.onListLoaded(this, messages);
  }

  @Override
  public void onResultReady(List<Message2> messages, QueryResult result) {
    Intrinsics.checkNotNullParameter(
        result, "result");
    for (MessageObserver it : this.observers) {
      it.onResultReady(messages, result);
    }

  }

  @Override
  public void onHasMoreChanged(List<Message2> messages, boolean hasMore) {
    for (MessageObserver it : this.observers) {
      it.onHasMoreChanged(messages, hasMore);
    }

  }

  @Override
  public void onTraced(Tracer tracer, List<? extends Message2> messages,
      Map<String, Map<String, String>> resultMap, int count) {
    Intrinsics.checkNotNullParameter(
        tracer, "tracer");
    for (MessageObserver it : this.observers) {
      // Each observer gets a fresh child of the tracer; with three observers, tracer.child() is
      // called three times.
      it.onTraced(tracer.child(), messages, resultMap, count);
    }

  }

  @Override
  public void onMessageAdded(Message2 message) {
    for (MessageObserver it : this.observers) {
      it.onMessageAdded(message);
    }

  }

  @Override
  public void onMessageRecalled(Message2 message) {
    for (MessageObserver it : this.observers) {
      it.onMessageRecalled(message);
    }

  }

  @Override
  public void onStatusChanged(Tracer tracer, int index, MessageStatusInfo statusInfo) {
    Intrinsics.checkNotNullParameter(
        tracer, "tracer");
    for (MessageObserver it : this.observers) {
      // As in onTraced, child() is called once per observer.
      it.onStatusChanged(tracer.child(), index, statusInfo);
    }

  }

  @Override
  public void onMessageRead(Tracer tracer, Message2 message,
      Map<String, List<ReadReceipt>> readerIdMap,
      Map<String, List<ReadReceipt>> messageIdMap, Long maxReadUserIndex,
      Long minReadUserIndex) {
    Intrinsics.checkNotNullParameter(
        tracer, "tracer");
    for (MessageObserver it : this.observers) {
      // Each observer gets its own tracer.child(); the maps and indexes are passed as they are.
      it.onMessageRead(tracer.child(), message, readerIdMap, messageIdMap, maxReadUserIndex,
          minReadUserIndex);
    }

  }

  @Override
  public void onMessageError(String error) {
    // Errors run only the default implementation and are not fanned out.
    MessageObserver.DefaultImpls.onMessageError(this, error);
  }
}
