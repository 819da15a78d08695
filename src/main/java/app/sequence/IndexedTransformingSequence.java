/*
 * Lazily maps each element of a wrapped sequence, together with its zero-based position, through a
 * two-argument transformer. Each iterator() call builds a new local iterator over a fresh source
 * iterator, with its own counter starting at 0, so separate passes number elements independently.
 * Nothing is computed until next is called.
 */
package app.sequence;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexedTransformingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> sequence;

    private final Function2<Integer, T, R> transformer;

    public IndexedTransformingSequence(Sequence<? extends T> sequence, Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function2<Integer, T, R>) transformer;
    }

    /**
     * Static accessors through which the local iterator class reads the enclosing instance's
     * fields.
     */
    public static final Sequence getSequence(IndexedTransformingSequence instance) {
        return instance.sequence;
    }

    public static final Function2 getTransformer(IndexedTransformingSequence instance) {
        return instance.transformer;
    }

    public Iterator<R> iterator() {
        final class IndexedIterator implements Iterator<R>, KMappedMarker {
            private final Iterator<T> iterator;

            private int index;

            IndexedIterator() {
                this.iterator = getSequence(IndexedTransformingSequence.this).iterator();
            }

            /**
             * Reads the position, advances the counter, and then throws via throwIndexOverflow if
             * the value read is negative. After the element at 2147483647 the counter wraps to
             * -2147483648, so the following call fails before touching the source. The counter
             * advances even when the source's next throws.
             */
            public R next() {
                Function2 currentTransformer = getTransformer(IndexedTransformingSequence.this);
                int current = this.index;
                this.index = current + 1;
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                return (R) currentTransformer.invoke(current, this.iterator.next());
            }

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new IndexedIterator();
    }
}
