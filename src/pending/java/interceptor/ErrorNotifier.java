package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.PlayerErrorCode;
import player.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the error code captured at construction. Every listener in one dispatch gets the same
 * code.
 */
final class ErrorNotifier extends Lambda implements Function1 {

    final PlayerErrorCode errorCode;

    ErrorNotifier(PlayerErrorCode playerErrorCode) {
        super(1);
        this.errorCode = playerErrorCode;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onError(this.errorCode);
    }
}
