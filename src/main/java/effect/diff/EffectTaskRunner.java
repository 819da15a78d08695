package effect.diff;

/** Runs the effect manager's side tasks (a diff effect's base download) on their own threads. */
public final class EffectTaskRunner {
    public void submit(String name, NamedTask task) {
        new Thread(task, name).start();
    }
}
