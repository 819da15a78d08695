/*
 * Contract for starting and cancelling a task and for passing it commands, with a listener that
 * receives string results.
 */
package task;

public interface Task {

    void start();

    void cancel();

    void doExtraCommand(String command, String extra);

    public interface Listener {
        public void onResult(String result);
    }
}
