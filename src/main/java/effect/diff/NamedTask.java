package effect.diff;

import kotlin.jvm.functions.Function0;

/** A piece of an effect task's work that runs on its own, under a name (none: "effect-task"). */
public final class NamedTask implements Runnable {
    private final String name;
    private final Function0<?> body;

    public NamedTask(String name, Function0<?> body) {
        this.name = name == null ? "effect-task" : name;
        this.body = body;
    }

    public NamedTask(String name, Function0<?> body, int mask, Object marker) {
        this((mask & 1) != 0 ? null : name, body);
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
        body.invoke();
    }
}
