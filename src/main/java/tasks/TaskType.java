package tasks;

/** Where and when a launch task runs. */
public enum TaskType {
    MAIN,
    BACKGROUND,
    APP_BACKGROUND,
    BOOT_FINISH,
    IDLE,
    SPARSE
}
