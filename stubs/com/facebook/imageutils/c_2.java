// Stand-in for the Fresco fork's native library loader hook (com.facebook.imageutils.c_2): keeps the loader the
// app registers; the fork loads its native decoders through it. No native decoder is bundled here.
package com.facebook.imageutils;

public final class c_2 {
    public interface a_2 {
        void loadLibrary(String name);
    }

    private static a_2 loader;

    private c_2() {
    }

    public static void c(a_2 l) {
        loader = l;
    }
}
