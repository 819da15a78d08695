/*
 * Exposes a producer as a data source with no result ownership handling: it overrides neither
 * getResult nor closeResult, so results are stored and returned exactly as the base adapter does.
 * The constructor is private, so create is the only entry point, and it passes producer, context
 * and listener straight to the base class.
 */
package datasource;

import com.facebook.imagepipeline.datasource.AbstractProducerToDataSourceAdapter;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.datasource.DataSource;

/**
 * Adapts a {@link Producer} to a {@link DataSource}.
 */
public class DataSourceAdapter<T> extends AbstractProducerToDataSourceAdapter<T> {
    /**
     * Creates a new adapter for the given producer.
     */
    public static <T> DataSource<T> create(
            Producer<T> producer,
            SettableProducerContext producerContext,
            RequestListener2 requestListener) {
        return new DataSourceAdapter<T>(producer, producerContext, requestListener);
    }

    private DataSourceAdapter(
            Producer<T> producer,
            SettableProducerContext producerContext,
            RequestListener2 requestListener) {
        super(producer, producerContext, requestListener);
    }
}
