/*
 * Single-method listener that receives an event argument as a plain Object.
 */
package app.bridge;

public interface JsEventListener {
    void onEvent(Object arg);
}
