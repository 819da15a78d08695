package hu1;

import com.bytedance.im.core.model.Message2;

/** A live card in a chat was shown or clicked (posted on the EventBus): its track code, the event type and the card's message. */
public final class LiveCardEvent {
    private final String trackCode;
    private final String eventType;
    private final Message2 message;

    public LiveCardEvent(String trackCode, String eventType, Message2 message) {
        this.trackCode = trackCode;
        this.eventType = eventType;
        this.message = message;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public String getEventType() {
        return eventType;
    }

    public Message2 getMessage() {
        return message;
    }

    /** Posts the event on the default EventBus (the chat's live view model reports it). */
    public void report() {
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }
}
