/*
 * Declares four abstract callbacks for reporting progress, status codes, errors and messages.
 */
package app.callbacks;

public abstract class ResultCallback {
    public abstract void onProgress(long current);

    public abstract void onStatus(int code);

    public abstract void onError(String error);

    public abstract void onMessage(String msg);
}
