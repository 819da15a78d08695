package wave;

/** The receiving side of a wave state sink (WaveSink) for values of type T; its callers so far only hand the sink on. */
public interface EventReceiver<T> {
}
