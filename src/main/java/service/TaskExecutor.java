/*
 * Runs tasks. The nested NoOpTaskExecutor discards every task without running it.
 */
package service;

public interface TaskExecutor {
    void execute(Runnable task);

    class NoOpTaskExecutor implements TaskExecutor {
        static final NoOpTaskExecutor INSTANCE = new NoOpTaskExecutor();

        @Override
        public void execute(Runnable r) {
        }
    }
}
