/*
 * Event passed to the publish queue's listener, pairing a state with the model it concerns. The
 * queue sets a payload, a PublishResult, only on SUCCESS and FAIL events, after construction.
 */
package moment.publish;

import kotlin.jvm.internal.Intrinsics;

import model.PublishEvent;
import model.PublishModel;
import model.PublishResult;
import model.PublishState;

public final class StateChangeEvent implements PublishEvent {
    private final PublishState type;
    private final PublishModel publishModel;
    /**
     * Untyped and mutable; null until updatePayload or setPayload is called.
     */
    private Object payload;

    public StateChangeEvent(PublishState type, PublishModel publishModel) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        this.type = type;
        this.publishModel = publishModel;
    }

    @Override
    public PublishState getType() {
        return this.type;
    }

    @Override
    public PublishModel getPublishModel() {
        return this.publishModel;
    }

    public Object getPayload() {
        return this.payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void updatePayload(Object payload) {
        setPayload(payload);
    }

    @Override
    public PublishResult getResult() {
        // Returns the payload only when it is a PublishResult; any other payload, or none, gives
        // null.
        Object p = getPayload();
        if (p instanceof PublishResult) {
            return (PublishResult) p;
        }
        return null;
    }
}
