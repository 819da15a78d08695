package app.chat.fake;

import com.bytedance.im.core.model.Message2;

/** A message as the chat list shows it: the message with its display flags and display mode. */
public class IMMessage {

    private final Message2 message;

    private final int displayFlags;

    private final int displayMode;

    public IMMessage(Message2 message, int displayFlags, int displayMode) {
        this.message = message;
        this.displayFlags = displayFlags;
        this.displayMode = displayMode;
    }

    public Message2 getMessage() {
        return message;
    }

    public int getDisplayFlags() {
        return displayFlags;
    }

    public int getDisplayMode() {
        return displayMode;
    }
}
