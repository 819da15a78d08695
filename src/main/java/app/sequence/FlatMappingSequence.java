/*
 * Each call to iterator() opens a fresh source iterator. The returned iterator keeps one inner
 * iterator at a time and reads the next source element only when that inner one runs dry, so
 * neither function runs before hasNext or next needs it.
 */
package app.sequence;

import app.feed.callbacks.OneArgFunction;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Maps each element of a sequence with a transformer, and yields the elements of the iterator that
 * the second function makes of each mapped value, one after another (lazily).
 */
final class FlatMappingSequence<T, R, E> implements Sequence<E> {
    private final Sequence<T> sequence;
    private final OneArgFunction<T, R> transformer;
    private final OneArgFunction<? super R, ? extends Iterator<? extends E>> iterator;

    FlatMappingSequence(Sequence<T> sequence, OneArgFunction<T, R> transformer, OneArgFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<T> source = sequence.iterator();
        return new Iterator<E>() {
            private Iterator<? extends E> current;

            @Override
            public boolean hasNext() {
                // Skips inner iterators that are empty or null. For source [a, b], where a maps to
                // an empty iterator and b to [x, y], the first hasNext reads a, drops it, reads b
                // and stops at x.
                while (current == null || !current.hasNext()) {
                    if (!source.hasNext()) {
                        return false;
                    }
                    current = iterator.invoke2(transformer.invoke2(source.next()));
                }
                return true;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
