package imageconfig;

/** Stand-in for the Lighten image loader SDK: the native library loader the image pipeline uses. */
public interface SoLoader {
    void loadLibrary(String name);
}
