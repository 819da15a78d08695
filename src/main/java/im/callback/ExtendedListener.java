package im.callback;

import com.bytedance.im.core.model.IMError;

/**
 * Adds onEvent, which gets the data together with its IMError.
 */
public interface ExtendedListener<T> extends Listener<T> {
    void onEvent(T data, IMError typeFilter);
}
