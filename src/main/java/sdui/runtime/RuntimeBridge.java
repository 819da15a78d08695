package sdui.runtime;

/**
 * The page's script runtime that a RenderContext talks to: it gets the replies of native method
 * calls (app.priratro.event.EventDispatcher.dispatchCallback) and is destroyed with the context.
 */
public interface RuntimeBridge {
    void onCallback(String methodName, String message, Long callbackId);

    void destroy();
}
