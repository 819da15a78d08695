package fake;

/**
 * The display state that a message row is bound with: the display flags and display mode that the
 * chat list gave the message.
 */
public final class MessageDisplayState {
    private final int displayFlags;
    private final int displayMode;

    public MessageDisplayState(int displayFlags, int displayMode) {
        this.displayFlags = displayFlags;
        this.displayMode = displayMode;
    }

    @Override
    public String toString() {
        return "ResponseParam(displayFlags=" + displayFlags + ", displayMode=" + displayMode + ")";
    }
}
