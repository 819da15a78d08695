package tasks;

/** The point of the app's life that runs a launch task: the application's creation (its start). */
public enum TaskLifecycle {
    APPLICATION_CREATE
}
