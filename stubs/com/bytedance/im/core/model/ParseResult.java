// Stands for the IM SDK's result of parsing a message body from the server (LastMessageParser.parse):
// the message it gave, null when the body held none.
package com.bytedance.im.core.model;

public class ParseResult {
    public final Message2 message;

    public ParseResult(Message2 message) {
        this.message = message;
    }
}
