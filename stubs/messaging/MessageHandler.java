// Stand-in for the SDUI renderer's remote-debugging message handler: takes the messages of the remote target.
package messaging;

public interface MessageHandler {
    void onMessage(String message);
}
