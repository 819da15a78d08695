/*
 * Listener that pairs a message fixed at construction with each sent message and passes both to
 * ReportRouter.
 */
package app.messaging;

import app.report.ReportRouter;

public class MessageForwarder implements MessageListener {
    String message;

    public MessageForwarder(String msg) {
        this.message = msg;
    }


    @Override
    public void send(String message) {
        ReportRouter.INSTANCE.route(this.message, message);
    }
}
