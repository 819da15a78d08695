// Stand-in for the thread-pool SDK's pool kinds (an outside library that no registry serves).
package threadpool;

public enum ThreadPoolType {
    /** One thread: tasks run one after another in the order they were posted. */
    SERIAL
}
