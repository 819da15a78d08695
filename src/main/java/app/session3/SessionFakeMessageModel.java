/*
 * Fake-message model for one session. It never supplies messages itself: getMessages always
 * returns an empty list. Adding an observer stores it and registers this model with
 * ValneVoRegistry under the session uuid, and removing undoes both. reset does nothing.
 */
package app.session3;

import com.bytedance.im.core.model.Message2;

import app.valnevo.ValneVoListener;
import app.valnevo.ValneVoRegistry;

import kotlin.collections.CollectionsKt;

import observer.MessageObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFakeMessageModel implements FakeMessageModel, ValneVoListener {
  private final String sessionUuid;

  /**
   * Only one observer is held; null after removeObserver or before any add.
   */
  private MessageObserver observer;

  public SessionFakeMessageModel(String sessionUuid) {
    Intrinsics.checkNotNullParameter(
        sessionUuid, "sessionUuid");
    this.sessionUuid = sessionUuid;
  }

  @Override
  public List<Message2> getMessages() {
    return CollectionsKt.emptyList();
  }

  @Override
  public void addObserver(MessageObserver observer) {
    Intrinsics.checkNotNullParameter(
        observer, "observer");
    // Replaces any earlier observer, then registers again for the same session.
    this.observer = observer;
    ValneVoRegistry.INSTANCE.addListener(sessionUuid, this);
  }

  @Override
  public void removeObserver() {
    this.observer = null;
    ValneVoRegistry.INSTANCE.removeListener(sessionUuid, this);
  }

  @Override
  public void reset() {
  }
}
