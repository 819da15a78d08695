/*
 * Captures the arguments of one conversation-list result and, when invoked with an ImEventSink,
 * forwards them unchanged to reportStatus. ImSdkBridge.onSendResult builds one per call and hands
 * it to the business handler's runInScope.
 */
package app.im.logging;

import im.client2.ImEventSink;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConversationEventAction extends Lambda<Unit> implements Function1<ImEventSink, Unit> {

    final int type;

    final boolean reset;

    final long timestamp;

    final int limit;

    final int direction;

    final Map<String, Object> params;

    ConversationEventAction(
            int type,
            boolean reset,
            long timestamp,
            int limit,
            int direction,
            Map<String, Object> params) {
        // Arity 1 matches the single ImEventSink argument that Function1 takes.
        super(1);
        this.type = type;
        this.reset = reset;
        this.timestamp = timestamp;
        this.limit = limit;
        this.direction = direction;
        this.params = params;
    }

    @Override
    public Unit invoke(ImEventSink param1) {
        // Kotlin callers get Unit back, while the actual forwarding happens in accept.
        this.accept(param1);
        return Unit.INSTANCE;
    }

    public void accept(ImEventSink it1) {
        it1.reportStatus(type, reset, timestamp, limit, direction, params);
    }
}
