package listener;

/** Stand-in for the Lighten image loader SDK: the listener told of disk cache events (hits, writes, evictions); the app passes none by default. */
public interface CacheEventListener {
}
