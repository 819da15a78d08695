// Stand-in for the ByteDance common utility library's CollectionUtils (an outside library): the emptiness check
// the language page calls.
package com.bytedance.common.utility.collection;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
