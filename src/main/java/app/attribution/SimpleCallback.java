/*
 * Callback pair that reports either plain success or an error with an integer code and a message.
 */
package app.attribution;

public interface SimpleCallback {
    void onError(int i, String str);

    void onSuccess();
}
