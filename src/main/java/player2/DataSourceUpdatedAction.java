/*
 * Function that passes a captured PlayableItem to one PlayerListener's onDataSourceUpdated.
 * PlayerEventForwarder builds one for each onCurrentDataSourceChanged event and posts it to its
 * dispatcher.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.playlist.PlayableItem;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataSourceUpdatedAction extends Lambda implements Function1 {
    final PlayableItem dataSource;

    DataSourceUpdatedAction(PlayableItem dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    /**
     * The argument is cast to PlayerListener, so any other type throws ClassCastException; the
     * Unit result meets the Function1 contract.
     */
    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onDataSourceUpdated(this.dataSource);
    }
}
