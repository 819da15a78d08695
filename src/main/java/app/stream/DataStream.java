package app.stream;

/** The stream of key/value pairs a data source gives (DataSource.keyFactory); no member of it is called. */
public interface DataStream<T> {
}
