package sendmsg;

/** Sends the chat input's message; the single chat input view model calls it on a send click. */
public interface MessageSender {
    void send();
}
