package datasource;

import listener.RequestListener;
import producers.Producer;
import producers.ProducerContext;
import source.DataSource;

/**
 * Adapts a {@link Producer} to a {@link DataSource}.
 */
public class DataSourceAdapter<T> extends AbstractDataSource<T> {
    /**
     * Creates a new adapter for the given producer.
     */
    public static <T> DataSource<T> create(
            Producer<T> producer,
            ProducerContext producerContext,
            RequestListener requestListener) {
        // Results pass through unchanged, with no reference counting.
        return new DataSourceAdapter<T>(producer, producerContext, requestListener);
    }

    private DataSourceAdapter(
            Producer<T> producer,
            ProducerContext producerContext,
            RequestListener requestListener) {
        super(producer, producerContext, requestListener);
    }
}
