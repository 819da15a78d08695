package sdui.runtime;

/**
 * The page's script runtime that a RenderContext talks to: it gets the replies of native method
 * calls (app.priratro.event.EventDispatcher.dispatchCallback) and is destroyed with the context.
 */
public interface RuntimeBridge {
    void onCallback(String methodName, String message, Long callbackId);

    /** An event of one of the page's nodes (by name and the node's tag), for the script's handlers. */
    void onEvent(String eventName, int tag);

    void destroy();
}
