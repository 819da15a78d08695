/*
 * Callback that consumes one Event carrying a payload of type T.
 */
package app.event.transport;

public interface EventHandler<T> {
  void handle(Event<T> event);
}
