package player2;

import callback.PlayerListener;

import df2.a0_2;

import playback.PlaybackOperation;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one playback operation. Every listener it is applied to receives the same
 * operation.
 */
final class MediaChangedAction extends Lambda implements l_2 {
    final PlaybackOperation operation;

    MediaChangedAction(PlaybackOperation playbackOperation) {
        super(1);
        this.operation = playbackOperation;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onMediaChanged(this.operation);
    }
}
