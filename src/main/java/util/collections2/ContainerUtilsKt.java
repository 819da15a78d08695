/*
 * Holds shared empty arrays and a binary search over the first size elements of an ascending int
 * array.
 */
package util.collections2;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>数组容器用到的工具方法和空数组常量。</p>
 */
public final class ContainerUtilsKt {
    public static final int[] EMPTY_INTS;

    public static final Object[] EMPTY_OBJECTS;

    /**
     * 在前size个元素中二分查找value，找到返回下标，否则返回插入点取反。
     */
    public static final int binarySearch(int[] $this$binarySearch, int size, int value) {
        Intrinsics.checkNotNullParameter($this$binarySearch, "<this>");

        int lo = 0;
        int hi = size - 1;

        while(lo <= hi) {
            // The unsigned shift halves the sum correctly even if it overflows. For example,
            // searching for 6 in [2, 5, 9] moves lo to 2 and returns ~2, which is -3.
            int mid = lo + hi >>> 1;
            int midVal = $this$binarySearch[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    static {
        EMPTY_INTS = new int[0];
        EMPTY_OBJECTS = new Object[0];
    }
}
