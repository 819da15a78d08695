/*
 * Wraps each fetch so that every response a subclass's stream emits is also mapped and sent to the
 * model's data source, through ModelEvents.fire. The data source is built by DataSourceFactory
 * from this model the first time getDataSource$model_release is called, not in the constructor.
 */
package app.datasource2;

import app.datasource.DataSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import kotlin.reflect.KProperty;

public abstract class BaseDataModel<K, V, REQ, RESP> implements Model<K, V, REQ, RESP> {
    private final Lazy dataSource$delegate;

    @Override
    public final Observable<RESP> fetch(REQ request) {
        // createObservable is called before fire, so the subclass's stream is built on every
        // fetch; fire only adds a per-item side effect and passes the items through.
        return ModelEvents.fire(this, request, createObservable(request));
    }

    /**
     * Subclasses supply the real request stream; its items come out of fetch unchanged.
     */
    protected abstract Observable<RESP> createObservable(REQ request);

    public BaseDataModel() {
        // Resolves the data source on first access.
        final class DataSourceInitializer extends Lambda<DataSource<K, V>> implements kotlin.jvm.functions.Function0<DataSource<K, V>> {
            @Override
            public final DataSource<K, V> invoke() {
                return DataSourceFactory.createDataSource(BaseDataModel.this);
            }

            DataSourceInitializer() {
                super(0);
            }
        }
        Lazy lazyFrom;
        // LazyKt.lazy without a mode is synchronized, so the factory runs at most once even when
        // several threads read the data source first.
        lazyFrom = LazyKt.lazy(new DataSourceInitializer());
        this.dataSource$delegate = lazyFrom;
    }

    /**
     * Property metadata for the delegated data source; entry 0 belongs to dataSource$delegate.
     */
    static final KProperty[] $delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseDataModel.class), "dataSource", "getDataSource$model_release()Lcom/bytedance/jedi/model/datasource/IDataSource;"))};

    public final DataSource<K, V> getDataSource$model_release() {
        Lazy lazy = this.dataSource$delegate;
        KProperty kProperty = $delegates[0];
        // Unchecked cast; the value is the source DataSourceFactory built for this model.
        return (DataSource) lazy.getValue();
    }
}
