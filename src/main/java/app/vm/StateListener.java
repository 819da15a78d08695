/*
 * Callback that receives a state change as two flags and a string.
 */
package app.vm;

public interface StateListener {
    public void onStateChanged(boolean z, String str, boolean z2);
}
