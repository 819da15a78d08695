package app.gecko;

/** The tracker a cache strategy is configured with and told of cache hits; no member of it is called. */
public interface FetchLogger {
}
