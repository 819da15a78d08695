package im.callback;

import com.bytedance.im.core.model.TypeFilter;

/**
 * Adds onEvent, which gets the data together with its TypeFilter.
 */
public interface ExtendedListener<T> extends Listener<T> {
    void onEvent(T data, TypeFilter typeFilter);
}
