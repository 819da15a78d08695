package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action GlobalActionExecutor runs on its trigger (cold start, login, foreground, ...). */
public final class Action {

    private final Function0<Unit> block;

    public Action(Function0<Unit> block) {
        this.block = block;
    }

    public Function0<Unit> getBlock() {
        return block;
    }
}
