/*
 * Single-method conversion from a T to a U through apply.
 */
package app.event.transport;

public interface Transformer<T, U> {
  U apply(T t);
}
