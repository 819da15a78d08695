/*
 * Three enum constants; COROUTINE_SUSPENDED is the marker that SuspendMarker returns.
 */
package app.coroutines;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
