package wave;

/** The control side of a wave state sink (WaveSink); its callers so far only hand the sink on. */
public interface SinkControl {
}
