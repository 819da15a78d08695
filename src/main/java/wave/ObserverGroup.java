/*
 * Composite observer that keeps registered observers in a list and forwards each event to all of
 * them in the order added; an observer added twice receives each event twice.
 */
package wave;

import java.util.ArrayList;
import java.util.List;

/**
 * ObserverGroup: not thread safe.
 */
public final class ObserverGroup implements StateObserver {
  private final List<StateObserver> observers = new ArrayList<>();

  public final void addObserver(StateObserver observer) {
    observers.add(observer);
  }

  @Override
  public void onEvent(WaveEvent event) {
    for (StateObserver observer : observers) {
      try {
        observer.onEvent(event);
      } catch (Throwable err) {
        // Catching Throwable, not just Exception, lets delivery go on past errors as well.
        Log2.logger.error("EventObserver event:" + event.getTag() + " run error:"
          + ThrowableExt.toStackString$default(err, 0, 1, null), 777005, err);
      }
    }
  }
}
