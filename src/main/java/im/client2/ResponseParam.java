package im.client2;

/**
 * A business's response parameters in the chat client facade (chat.api.ChatClient.getResponseParam;
 * the per-business container makes one from the message property model). No member is called.
 */
public interface ResponseParam {
}
