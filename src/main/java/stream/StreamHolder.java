/*
 * Abstract Closeable that holds an okio Source, a Sink and an ownsStreams flag, all fixed at
 * construction; subclasses supply close.
 */
package stream;

import bytestring.Sink;
import okio.Source;
import java.io.Closeable;

public abstract class StreamHolder implements Closeable {
    public final boolean ownsStreams;
    public final Source source;
    public final Sink sink;
    public StreamHolder(boolean ownsStreams, Source source, Sink sink) {
        this.ownsStreams = ownsStreams;
        this.source = source;
        this.sink = sink;
    }
}
