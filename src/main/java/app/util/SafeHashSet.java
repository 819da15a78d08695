package app.util;

import java.util.HashSet;

/** A HashSet whose single-element operations may be called from several threads. */
public class SafeHashSet<E> extends HashSet<E> {
    @Override
    public synchronized boolean add(E e) {
        return super.add(e);
    }

    @Override
    public synchronized boolean remove(Object o) {
        return super.remove(o);
    }

    @Override
    public synchronized boolean contains(Object o) {
        return super.contains(o);
    }

    @Override
    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }
}
