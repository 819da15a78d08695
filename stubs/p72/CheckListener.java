// Stand-in for the effect platform SDK's check listener (an outside SDK, not here): the outcome of
// a check request (whether an update is there) or the request's error.
package p72;

import exception.EffectException;

public interface CheckListener {
    void onCheckSuccess(boolean result);

    void onCheckFailed(EffectException error);
}
