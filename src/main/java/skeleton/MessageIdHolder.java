package skeleton;

/** The id of the message that a skeleton row's cells are bound to; the row's cells locate it. */
public final class MessageIdHolder {
    private final long messageId;

    public MessageIdHolder(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }
}
