package im.callback;

import com.bytedance.im.core.model.IMError;

/**
 * onItem receives data alone; onStatus receives only a IMError.
 */
public interface Listener<T> {
    void onItem(T data);

    void onStatus(IMError typeFilter);
}
