/*
 * Source of fake messages with one observer slot and a reset hook.
 */
package app.session3;

import com.bytedance.im.core.model.Message2;

import observer.MessageObserver;

import java.util.List;

public interface FakeMessageModel {
  List<Message2> getMessages();

  void addObserver(MessageObserver observer);

  /**
   * Takes no observer argument and drops whichever one the model holds.
   */
  void removeObserver();

  void reset();
}
