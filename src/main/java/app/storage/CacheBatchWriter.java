/*
 * Turns one operation result into cache entries through the supplied convert function, telling it
 * whether the write is optimistic, then stores each entry in MotaCacheStore under its own id with
 * the same mode.
 */
package app.storage;

import com.bytedance.mota.storage.motacache.IMotaCache;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.graphql.Operation;

public final class CacheBatchWriter {
    public static final <D extends Operation.OperationData> void writeAll(Function2<? super D, ? super Boolean, ? extends List<? extends IMotaCache>> convert, D data, CacheMode type) {
        Intrinsics.checkNotNullParameter(convert, "convert");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        // Only CacheMode.Optimistic passes true; Query, Mutation and Rollback pass false.
        Iterable<? extends IMotaCache> invoke = convert.invoke(data, Boolean.valueOf(type == CacheMode.Optimistic));

        for(IMotaCache cache : invoke) {
            // Each entry is a separate locked put, so other threads may see part of a batch.
            MotaCacheStore.INSTANCE.put(cache.getMotaCacheID(), cache, type);
        }

    }
}
