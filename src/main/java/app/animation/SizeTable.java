/*
 * A fixed table of ten ascending sizes: 1, then powers of two from 16 to 4096.
 */
package app.animation;

public final class SizeTable {

    public static final int sizes[] = {
            1,
            16,
            32,
            64,
            128,
            256,
            512,
            1024,
            2048,
            4096
    };

}
