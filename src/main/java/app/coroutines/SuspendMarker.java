/*
 * Package-private layer that supplies COROUTINE_SUSPENDED as the suspension marker to
 * CoroutineIntrinsicsKt.
 */
package app.coroutines;

class SuspendMarker extends CoroutineIntrinsicsBase {
    public static Object getSUSPENDED() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
