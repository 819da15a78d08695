package com.ss.android.vesdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VE SDK's thread-safe list: a(item) appends an item, c() gives an unmodifiable
 * snapshot of the items in insertion order.
 */
public class ThreadSafeList<T> {

    private final CopyOnWriteArrayList<T> items = new CopyOnWriteArrayList<>();

    public void a(T item) {
        items.add(item);
    }

    public List<T> c() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
