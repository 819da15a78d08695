// Stand-in for the SDUI renderer's native initialisation: no native renderer here, so there is
// nothing to initialise.
package nativelib;

public final class NativeInit {
    private NativeInit() {
    }

    public static void init() {
    }
}
