/*
 * Immutable event reporting the outcome of sending a message-property change: the tracer, a status
 * code and the change message, with equals, hashCode and toString built from those three fields.
 */
package im.event;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.ModifyMsgPropertyMsg;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OnSendModifyPropertyMsgEvent extends BaseTracerEvent implements SendEvent {
    private final int statusCode;

    private final Tracer tracer;

    private final ModifyMsgPropertyMsg modifyMsgPropertyMsg;

    public OnSendModifyPropertyMsgEvent(Tracer tracer, int statusCode, ModifyMsgPropertyMsg modifyMsgPropertyMsg) {
        // Java requires the super call first, so BaseTracerEvent gets the tracer before the null
        // checks below run.
        super(tracer);
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(modifyMsgPropertyMsg, "modifyMsgPropertyMsg");
        this.tracer = tracer;
        this.statusCode = statusCode;
        this.modifyMsgPropertyMsg = modifyMsgPropertyMsg;
    }

    public Tracer getTracer() {
        return this.tracer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSendModifyPropertyMsgEvent)) {
            return false;
        }
        OnSendModifyPropertyMsgEvent onSendModifyPropertyMsgEvent = (OnSendModifyPropertyMsgEvent) obj;
        if (!Intrinsics.areEqual(getTracer(), onSendModifyPropertyMsgEvent.getTracer())) {
            return false;
        }
        if (this.statusCode != onSendModifyPropertyMsgEvent.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifyMsgPropertyMsg, onSendModifyPropertyMsgEvent.modifyMsgPropertyMsg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals ((tracer*31 + h)*31 + msg) with h the CompatHelper.identityInt value for
        // statusCode, so tracer hash 1, h=2 and message hash 3 give (2+31)*31+3 = 1026. Equal
        // events agree on all three parts, so they hash alike.
        return this.modifyMsgPropertyMsg.hashCode() + ((CompatHelper.identityInt(this.statusCode) + (getTracer().hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "OnSendModifyPropertyMsgEvent(tracer=" + getTracer() + ", statusCode=" + this.statusCode + ", modifyMsgPropertyMsg=" + this.modifyMsgPropertyMsg + ")";
    }
}
