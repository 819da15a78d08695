package source;

/** Takes the events pushed into a data source. */
public interface EventSink<T> {
    void send(SourceEvent<T> event);
}
