/*
 * Holds the channel id, code and data map from ImSdkBridge.onPullMessages and, when run with an
 * ImEventSink, forwards all three in the same order to updateConfig.
 */
package app.im.logging;

import im.client2.ImEventSink;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EventAction2 extends Lambda<Unit> implements Function1<ImEventSink, Unit> {

    final int type;

    final int code;

    final Map<String, Object> params;

    EventAction2(int type, int code, Map<String, Object> params) {
        super(1);
        this.type = type;
        this.code = code;
        this.params = params;
    }

    public void accept(ImEventSink it1) {
        it1.updateConfig(type, code, params);
    }

    @Override
    public Unit invoke(ImEventSink param1) {
        // Delegates to accept so the action can be used as a Kotlin Function1 that returns Unit.
        this.accept(param1);
        return Unit.INSTANCE;
    }
}
