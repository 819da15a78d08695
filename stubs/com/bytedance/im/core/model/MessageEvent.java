// Stand-in for the IM SDK's message event (an outside SDK): a received message as the client
// reports it to its host (ImClientHost.onMessageReceived), an event the host dispatches to its app's
// event sink (ImEvent).
package com.bytedance.im.core.model;

public class MessageEvent extends ImEvent {
}
