/*
 * A single-method callback that hands back a result as an untyped Object.
 */
package scene;

public interface ResultCallback {
    void onResult(Object result);
}
