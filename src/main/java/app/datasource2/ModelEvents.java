/*
 * Adds a side effect to a model's response stream that turns each item into a key-value event for
 * the model's request data source. Items pass through unchanged, and the side effect runs only
 * when the returned stream is subscribed.
 */
package app.datasource2;

import android.annotation.SuppressLint;
import app.datasource.DataSource;
import app.datasource.DataSourceKt;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import source.EventSink;
import source.SourceEvent;
import io.reactivex.Observable;

public final class ModelEvents {
    // Pushes every non-null mapped response into the model's data source, if that source accepts events.
    @SuppressLint("CheckResult")
    public static final <K, V, REQ, RESP> Observable<RESP> fire(final Model<K, V, REQ, RESP> model, final REQ rEQ, Observable<RESP> observable) {
        Intrinsics.checkParameterIsNotNull(model, "$this$fire");
        Intrinsics.checkParameterIsNotNull(observable, "observable");
        Observable<RESP> doOnNext = observable.doOnNext(new Consumer<RESP>() {
            @Override
            public final void accept(RESP resp) {
                // A null mapped value skips the update, so returning null from mapResponse leaves
                // the data source untouched for that response.
                Object obj = model.mapResponse(rEQ, resp);
                if (obj != null) {
                    DataSource dataSource = DataSourceKt.toRequestDataSource(model);
                    // A data source that is not an EventSink receives no event, but the response
                    // still reaches downstream subscribers.
                    EventSink sink = (EventSink) (!(dataSource instanceof EventSink) ? null : dataSource);
                    if (sink != null) {
                        // The key comes from the request, not the response; for an IdentityModel,
                        // request k and response v send the pair (k, v).
                        sink.send(SourceEvent.Companion.create$default(SourceEvent.Companion, TuplesKt.to(model.keyFor(rEQ), obj), null, 2, null));
                    }
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnNext, "observable.doOnNext {\n  \u2026q) to v))\n        }\n    }");
        return doOnNext;
    }
}
