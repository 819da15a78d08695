/*
 * Contract for stopping work that is already in progress.
 */
package task.cancel;

public interface Cancellable {
    void cancel();
}
