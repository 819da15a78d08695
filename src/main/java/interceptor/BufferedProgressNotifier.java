package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.PlayerListener;

import rf2.o_2;

/**
 * Holds the buffered position passed in. A new instance is made per event, and all listeners share
 * it.
 */
final class BufferedProgressNotifier extends Lambda implements Function1 {

    final long bufferedProgress;

    BufferedProgressNotifier(long j) {
        super(1);
        this.bufferedProgress = j;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerListener it) {
        o_2.j(it, "it");
        it.onBufferedProgress(this.bufferedProgress);
    }
}
