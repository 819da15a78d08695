// Stand-in for the device-benchmark SDK's native library loader: the SDK's native library is not bundled, so load()
// loads nothing and isLoaded() stays false.
package app.nativelib;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load() {
    }

    public static boolean isLoaded() {
        return false;
    }
}
