// Stand-in for the Lighten image loader SDK's image size choice (an outside image SDK): which size
// of an image a request fetches (the default, a small one, or a custom one kept in a custom cache).
package imageconfig;

public enum ImageSize {
    DEFAULT,
    SMALL,
    CUSTOM
}
