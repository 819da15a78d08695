package statusmodel;

/**
 * The item of a sent message's status slot: the message's send status (Message2.getMsgStatus: 2 sent,
 * 3 failed, else still sending) and its read status.
 */
public final class AimojiPanelAdapter {
    private final int msgStatus;
    private final int readStatus;

    public AimojiPanelAdapter(int msgStatus, int readStatus) {
        this.msgStatus = msgStatus;
        this.readStatus = readStatus;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public int getReadStatus() {
        return readStatus;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AimojiPanelAdapter && ((AimojiPanelAdapter) other).msgStatus == msgStatus
                && ((AimojiPanelAdapter) other).readStatus == readStatus;
    }

    @Override
    public int hashCode() {
        return msgStatus * 31 + readStatus;
    }
}
