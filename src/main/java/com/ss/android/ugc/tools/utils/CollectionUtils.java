package com.ss.android.ugc.tools.utils;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers of the tools library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new ArrayList of the collection's elements (in its order); null for null. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return collection == null ? null : new ArrayList<>(collection);
    }
}
