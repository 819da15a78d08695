package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.PlayerListener;

import rf2.o_2;

/**
 * Payload-free, so one shared instance serves every completion dispatch.
 */
final class CompletionNotifier extends Lambda implements Function1 {

    public static final CompletionNotifier INSTANCE = new CompletionNotifier();

    CompletionNotifier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerListener it) {
        o_2.j(it, "it");
        it.onCompletion();
    }
}
