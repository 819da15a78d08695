// Stand-in for the IM SDK's message event (an outside SDK): a received message as the client
// reports it to its host (ImClientHost.onMessageReceived).
package com.bytedance.im.core.model;

public class MessageEvent {
}
