/*
 * Combines sink control with receiving events of type T.
 */
package wave;

public interface WaveSink<T> extends SinkControl, EventReceiver<T> {}
