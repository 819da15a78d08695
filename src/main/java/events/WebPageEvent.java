package events;

/**
 * An event that a hosted web page sends to its host (WebBridgeCallbacks.onEventReceived). No caller
 * reads a member of it.
 */
public class WebPageEvent {
}
