// Stand-in for the push SDK's show event (outside SDK): posted (EventBus) for each push handled as
// shown.
package event;

import core.PushBody;

public class ShowNotifyEvent {
    public final int sender;
    public final PushBody body;

    public ShowNotifyEvent(int sender, PushBody body) {
        this.sender = sender;
        this.body = body;
    }
}
