/*
 * Single-method callback that receives a string result.
 */
package app.abtest;

public interface ResultCallback {
    void accept(String result);
}
