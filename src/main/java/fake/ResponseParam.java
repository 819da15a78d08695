package fake;

/**
 * The display state that a message row is bound with: the display flags and display mode that the
 * chat list gave the message.
 */
public final class ResponseParam {
    private final int displayFlags;
    private final int displayMode;

    public ResponseParam(int displayFlags, int displayMode) {
        this.displayFlags = displayFlags;
        this.displayMode = displayMode;
    }

    @Override
    public String toString() {
        return "ResponseParam(displayFlags=" + displayFlags + ", displayMode=" + displayMode + ")";
    }
}
