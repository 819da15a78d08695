package listener;

import exception.EffectException;

/** Stand-in for the effect platform SDK's callback of a panel cache check: whether the cached panel is empty. */
public interface EmptyCheckListener {
    void onResult(boolean empty);

    void onError(EffectException e);
}
