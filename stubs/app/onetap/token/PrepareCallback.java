// Stand-in for the one-tap login SDK's callback of a prepare call: onSuccess with the response,
// or onFailure with it and its error code.
package app.onetap.token;

import accountdata.AccountInfo;
import passportbase.RequestCallback;

public abstract class PrepareCallback<T extends AccountInfo> extends RequestCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(T result, int errorCode);

    @Override
    public final void onResponse(T response) {
        if (response.success) {
            onSuccess(response);
        } else {
            onFailure(response, response.errorCode);
        }
    }
}
