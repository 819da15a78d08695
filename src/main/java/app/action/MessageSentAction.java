package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An action GlobalActionExecutor runs when a message was sent; its block takes the message uuid. */
public final class MessageSentAction {

    private final Function1<String, Unit> block;

    public MessageSentAction(Function1<String, Unit> block) {
        this.block = block;
    }

    public Function1<String, Unit> getBlock() {
        return block;
    }
}
