// Stand-in for the Fresco fork's memory cache tracker type: what the image pipeline out-service hands
// the pipeline to track memory cache entries. Served Fresco has no such tracker.
package sx0;

public interface MemoryCacheTracker {
}
