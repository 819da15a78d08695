package datasource;

import listener.RequestListener;
import producers.Producer;
import producers.ProducerContext;
import references.CloseableReference;
import source.DataSource;
import systrace.Systrace;

/**
 * A data source whose results are reference-counted. It holds its own count on the latest result
 * and hands each caller a separate count.
 */
public class CloseableDataSource<T> extends AbstractDataSource<CloseableReference<T>> {
    public static <T> DataSource<CloseableReference<T>> create(
            Producer<CloseableReference<T>> producer,
            ProducerContext producerContext,
            RequestListener requestListener) {
        // The trace section covers construction only.
        if (Systrace.isTracing()) {
            Systrace.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        CloseableDataSource<T> dataSource =
                new CloseableDataSource<>(producer, producerContext, requestListener);
        if (Systrace.isTracing()) {
            Systrace.endSection();
        }
        return dataSource;
    }

    private CloseableDataSource(
            Producer<CloseableReference<T>> producer,
            ProducerContext producerContext,
            RequestListener requestListener) {
        super(producer, producerContext, requestListener);
    }

    /**
     * Get the latest non-closed result. Increase the result ref count.
     */
    @Override
    public CloseableReference<T> getResult() {
        // Each call returns a new clone, or null when there is no open result. The caller owns it
        // and must close it.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }

    @Override
    protected void closeResult(CloseableReference<T> result) {
        // Releases the count this data source took in onNewResultImpl.
        CloseableReference.closeSafely(result);
    }

    @Override
    protected void onNewResultImpl(CloseableReference<T> reference, int status) {
        // Takes its own count, so closing the incoming reference does not invalidate the stored
        // result.
        super.onNewResultImpl(CloseableReference.cloneOrNull(reference), status);
    }
}
