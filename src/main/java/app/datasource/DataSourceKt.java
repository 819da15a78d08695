/*
 * Gets the data source behind a key-value model or a request model by casting the receiver to its
 * base model type and asking that for it.
 */
package app.datasource;

import app.datasource2.BaseDataModel;
import app.datasource2.Model;
import app.keyvalue.BaseKeyValueModel;
import app.keyvalue.KeyValueModel;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceKt {
    public static final <K, V> DataSource<K, V> toDataSource(KeyValueModel<K, V> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asDataSource");
        // Any KeyValueModel that does not extend BaseKeyValueModel fails this cast with
        // ClassCastException.
        return ((BaseKeyValueModel)receiver).getDataSource();
    }

    public static final <K, V, REQ, RESP> DataSource<K, V> toRequestDataSource(Model<K, V, REQ, RESP> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$asDataSource");
        // The same rule holds here: the receiver must extend BaseDataModel.
        return ((BaseDataModel) receiver).getDataSource$model_release();
    }
}
