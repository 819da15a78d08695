/*
 * Receives WaveEvent notifications; ObserverGroup and listener adapters implement it.
 */
package wave;

public interface StateObserver {
  void onEvent(WaveEvent event);
}
