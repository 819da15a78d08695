package payload;

/**
 * The content of an outgoing message: its message type and its encoded body.
 */
public interface MessageContent {
    int getMsgType();

    String encode();
}
