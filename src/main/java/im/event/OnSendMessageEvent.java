/*
 * Immutable event carrying the result of sending a chat message: a status code, the non-null
 * message and optional metrics. It compares by value, so two events with equal fields are equal
 * and hash alike.
 */
package im.event;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageMetrics;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OnSendMessageEvent implements SendEvent {
    private final int statusCode;

    private final Message2 message;

    private final MessageMetrics metrics;

    public OnSendMessageEvent(int statusCode, Message2 message, MessageMetrics metrics) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
        this.message = message;
        this.metrics = metrics;
    }

    public final Message2 getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSendMessageEvent)) {
            return false;
        }
        OnSendMessageEvent onSendMessageEvent = (OnSendMessageEvent) other;
        if (this.statusCode != onSendMessageEvent.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, onSendMessageEvent.message)) {
            return false;
        }
        // areEqual treats two null metrics as equal and null against non-null as different, so
        // events without metrics can still match.
        if (!Intrinsics.areEqual(this.metrics, onSendMessageEvent.metrics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With h the CompatHelper.identityInt value for statusCode, m the message hash and metrics
        // null, the result is (h*31+m)*31, so h=1 and m=2 give 1023; non-null metrics add their
        // own hash.
        int result = (CompatHelper.identityInt(this.statusCode) * 31 + this.message.hashCode()) * 31;
        MessageMetrics metrics = this.metrics;
        return result + (metrics == null ? 0 : metrics.hashCode());
    }

    @Override
    public String toString() {
        return "OnSendMessageEvent(statusCode=" + this.statusCode + ", message=" + this.message + ", metrics=" + this.metrics + ")";
    }
}
