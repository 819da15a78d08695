/*
 * Function that passes a captured PlaybackOperation to one PlayerListener's onMediaChanged.
 * PlayerEventForwarder creates one from each onPlayerEvent, so plugins receive player events as
 * media changes.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.PlaybackOperation;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MediaChangedAction extends Lambda implements Function1 {
    final PlaybackOperation operation;

    MediaChangedAction(PlaybackOperation playbackOperation) {
        super(1);
        this.operation = playbackOperation;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * The operation is not null-checked here, so whatever the forwarder received, including null,
     * is passed on.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onMediaChanged(this.operation);
    }
}
