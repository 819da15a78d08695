/*
 * Carries the channel id and state passed to ImSdkBridge.onEvent. When the business handler runs
 * it with an ImEventSink, it passes both values to setValue, and invoke wraps accept for Kotlin's
 * Function1.
 */
package app.im.logging;

import im.client2.ImEventSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenInvalidAction extends Lambda<Unit> implements Function1<ImEventSink, Unit> {

    final int type;

    final int code;

    TokenInvalidAction(int type, int code) {
        super(1);
        this.type = type;
        this.code = code;
    }

    public void accept(ImEventSink it1) {
        it1.setValue(type, code);
    }

    @Override
    public Unit invoke(ImEventSink param1) {
        this.accept(param1);
        return Unit.INSTANCE;
    }
}
