// Stand-in for the push SDK's message event (outside SDK): posted (EventBus) when a push meant for
// another user than the signed-in one arrives.
package event;

import core.PushBody;

public class MessageEvent {
    public final int sender;
    public final PushBody body;

    public MessageEvent(int sender, PushBody body) {
        this.sender = sender;
        this.body = body;
    }
}
