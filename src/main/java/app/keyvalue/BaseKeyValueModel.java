package app.keyvalue;

import app.datasource.DataSource;
import app.datasource2.DataSourceFactory;

/** A key/value model whose values live in its own in-memory data source, made on first use. */
public abstract class BaseKeyValueModel<K, V> implements KeyValueModel<K, V> {
    private DataSource<K, V> dataSource;

    public final synchronized DataSource<K, V> getDataSource() {
        if (dataSource == null) {
            dataSource = DataSourceFactory.createDataSource(this);
        }
        return dataSource;
    }
}
