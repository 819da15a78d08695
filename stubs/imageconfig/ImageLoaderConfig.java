// Stands for the Lighten image loader SDK's loader configuration, handed to a loader's init; no
// caller here builds one.
package imageconfig;

public interface ImageLoaderConfig {
}
