package datasource;

import com.facebook.imagepipeline.datasource.AbstractProducerToDataSourceAdapter;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * Wraps a producer as a data source whose results are reference-counted CloseableReferences. Each
 * incoming result is cloned before the base adapter stores it. Each getResult call hands out a
 * further clone, and closeResult closes the stored copy when the base class discards it, so the
 * adapter's copy and every caller's copy are closed independently. Instances come only from
 * create, because the constructor is private.
 */
public class CloseableDataSource<T> extends AbstractProducerToDataSourceAdapter<CloseableReference<T>> {
    public static <T> DataSource<CloseableReference<T>> create(
            Producer<CloseableReference<T>> producer,
            SettableProducerContext producerContext,
            RequestListener2 requestListener) {
        // Both beginSection and endSection are guarded by isTracing, so construction is timed only
        // while tracing is on.
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        CloseableDataSource<T> dataSource =
                new CloseableDataSource<>(producer, producerContext, requestListener);
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
        return dataSource;
    }

    private CloseableDataSource(
            Producer<CloseableReference<T>> producer,
            SettableProducerContext producerContext,
            RequestListener2 requestListener) {
        super(producer, producerContext, requestListener);
    }

    /**
     * Get the latest non-closed result. Increase the result ref count.
     */
    @Override
    public CloseableReference<T> getResult() {
        // cloneOrNull gives null when there is no stored result, and otherwise a new reference
        // that the caller owns and must close.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }

    @Override
    protected void closeResult(CloseableReference<T> result) {
        // Releases the adapter's own clone, which was made in onNewResultImpl.
        CloseableReference.closeSafely(result);
    }

    @Override
    protected void onNewResultImpl(CloseableReference<T> reference, int status, ProducerContext producerContext) {
        // The producer keeps ownership of reference, so a clone is stored instead, and closeResult
        // later closes that clone.
        super.onNewResultImpl(CloseableReference.cloneOrNull(reference), status, producerContext);
    }
}
