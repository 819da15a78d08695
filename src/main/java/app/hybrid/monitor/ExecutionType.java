/*
 * Selects a TaskDispatcher executor: Sequence runs tasks one by one, Blocked is pooled.
 */
package app.hybrid.monitor;

public enum ExecutionType {

    Sequence,
    Blocked
}
