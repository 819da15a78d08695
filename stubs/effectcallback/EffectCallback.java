// Stand-in for the effect platform SDK's effect-channel listener: the channel's response, or the request's error.
package effectcallback;

import effectbase.ResponseCallback;
import exception.EffectException;

public interface EffectCallback extends ResponseCallback {
    void onError(EffectException error);
}
