// Stand-in for the SDUI renderer's native library loader: no native renderer library here, so there
// is nothing to load.
package nativelib;

public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static void load() {
    }
}
