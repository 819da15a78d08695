/*
 * Callback with one method that receives a message string.
 */
package app.messaging;

public interface MessageListener {
    void send(String message);
}
