package app.host.components;

import publish.OriginInfo;
import publish.PublishResult;

/**
 * Receives named events, and publish results paired with their origin.
 */
public interface EventSink {

    void onEvent(String eventName);

    void handleEvent(PublishResult event, OriginInfo origin);

}
