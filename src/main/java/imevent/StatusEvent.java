package imevent;

import im.event.SendEvent;

/** A chat's message list event telling the status code of a message operation (StatusCodes). */
public final class StatusEvent implements SendEvent {
    private final int statusCode;

    public StatusEvent(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
