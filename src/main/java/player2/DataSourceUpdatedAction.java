package player2;

import callback.PlayerListener;

import df2.a0_2;

import playlist.DataSource;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action that carries one data source, possibly null, and passes it to onDataSourceUpdated.
 */
final class DataSourceUpdatedAction extends Lambda implements l_2 {
    final DataSource dataSource;

    DataSourceUpdatedAction(DataSource dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onDataSourceUpdated(this.dataSource);
    }
}
