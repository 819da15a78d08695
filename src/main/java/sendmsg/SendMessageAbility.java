package sendmsg;

/** Sends what the chat input holds; the chat input view models call it on a send click. */
public interface SendMessageAbility {
    void sendMessage();
}
