package task;

/** The kind of a posted task; the task executor runs light-weight tasks on its background thread. */
public enum TaskKind {
    LIGHT_WEIGHT
}
