package app.priratro.event;

import emitter.EventEmitter;
import events.SduiEvent;
import render.node.RenderContext;
import sdui.runtime.RuntimeBridge;

/**
 * A RenderContext's event dispatcher: hands the reply of a native method call (sdui.bridge.SDUIModuleManager)
 * to the context's script runtime, when it has one.
 */
public class EventDispatcher {
    private final RenderContext context;

    public EventDispatcher(RenderContext context) {
        this.context = context;
    }

    /** Hands a node's event to the context's script runtime, when it has one. */
    public void dispatch(EventEmitter.HandlerContext handlerContext, SduiEvent event) {
        RuntimeBridge bridge = context.getBridge();
        if (bridge != null) {
            bridge.onEvent(event.getName(), event.getTag());
        }
    }

    public void dispatchCallback(String methodName, String message, Long callbackId) {
        RuntimeBridge bridge = context.getBridge();
        if (bridge != null) {
            bridge.onCallback(methodName, message, callbackId);
        }
    }
}
