/*
 * Four states a resource load can report, covering finished outcomes as well as in-progress and
 * unknown.
 */
package hybrid.runtime;

public enum ResourceStatus {
    SUCCESS,
    FAILURE,
    RUNNING,
    UNKNOWN,
}
