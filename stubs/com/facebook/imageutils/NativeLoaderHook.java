// Stand-in for the Fresco fork's native library loader hook: keeps the loader the
// app registers; the fork loads its native decoders through it. No native decoder is bundled here.
package com.facebook.imageutils;

public final class NativeLoaderHook {
    public interface LibraryLoader {
        void loadLibrary(String name);
    }

    private static LibraryLoader loader;

    private NativeLoaderHook() {
    }

    public static void c(LibraryLoader l) {
        loader = l;
    }
}
