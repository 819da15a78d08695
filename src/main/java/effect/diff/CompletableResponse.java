package effect.diff;

import app.localmodel.ErrorInfo;

/** Hears how an effect task ends (its result, or the error) and how its download progresses. */
public interface CompletableResponse<T> {
    void onSuccess(CompletableResponse<T> task, T result);

    void onFailed(CompletableResponse<T> task, ErrorInfo error);

    void onProgress(CompletableResponse<T> task, int progress, long totalSize);
}
