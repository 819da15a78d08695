package com.bytedance.sdui.render.bridge;

/** Walks the keys of a {@link ReadableMap}. */
public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
