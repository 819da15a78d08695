package emitter;

import events.SduiEvent;

/** The SDUI page's event emitter: each event of a page's nodes goes to its handler. */
public class EventEmitter {
    /** Takes the events that the page's nodes emit. */
    public interface EventHandler {
        void handleEvent(HandlerContext handlerContext, SduiEvent event);
    }

    /** Where an event was emitted from: handed on with the event to the dispatcher. */
    public static class HandlerContext {
    }
}
