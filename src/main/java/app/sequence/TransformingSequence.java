/*
 * Lazily applies a one-argument transformer to each element of a wrapped sequence. iterator()
 * returns a fresh local iterator over a new source iterator: its hasNext delegates directly, and
 * its next transforms one element per call. remove is refused because the result is read-only.
 */
package app.sequence;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> sequence;

    private final OneArgFunction<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, OneArgFunction<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (OneArgFunction<T, R>) transformer;
    }

    /**
     * Static accessors that the local iterator uses to reach the enclosing instance's fields.
     */
    public static final Sequence getSequence(TransformingSequence instance) {
        return instance.sequence;
    }

    public static final OneArgFunction getTransformer(TransformingSequence instance) {
        return instance.transformer;
    }

    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            private final Iterator<T> iterator;

            TransformingIterator() {
                this.iterator = getSequence(TransformingSequence.this).iterator();
            }

            /**
             * Transforms on every call with no caching, so iterating twice runs the transformer
             * twice for each element.
             */
            public R next() {
                return (R) getTransformer(TransformingSequence.this).invoke2(this.iterator.next());
            }

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }

    /**
     * Builds the FlatMappingSequence from this sequence's source and transformer, not from this
     * wrapper, together with the given iterator-producing function.
     */
    public final <E> Sequence<E> flatMap(OneArgFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return new FlatMappingSequence<>(this.sequence, this.transformer, iterator);
    }
}
