/*
 * Four status values a run reports: success, pause, cancel or fail.
 */
package wave;

public enum RunStatus {
    Success,
    Pause,
    Cancel,
    Fail
}
