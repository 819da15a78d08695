// Stands for the Lighten image loader SDK's image cache (the loader's memory and disk caches); no
// caller here reads one.
package imageconfig;

public interface ImageCache {
}
