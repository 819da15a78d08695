// Stand-in for the Fresco fork's bitmap cache size limit (nx0.b_2): keeps the maximum size last set.
package nx0;

public final class b_2 {
    private static long maxSize = -1;

    private b_2() {
    }

    public static void d(long size) {
        maxSize = size;
    }
}
