/*
 * Offers a static dispatch entry point taking a listener and a message.
 */
package app.messaging;

public final class MessageDispatcher {

    public static void dispatch(MessageListener listener, String message) {
    }
}
