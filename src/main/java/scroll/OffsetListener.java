/*
 * Callback that receives an offset, its maximum, and a header-hidden flag.
 */
package scroll;

public interface OffsetListener {
    void onOffset(int offset, int maxOffset, boolean headerIsHidden);
}
