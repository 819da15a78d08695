package im.callback;

import com.bytedance.im.core.model.TypeFilter;

/**
 * onItem receives data alone; onStatus receives only a TypeFilter.
 */
public interface Listener<T> {
    void onItem(T data);

    void onStatus(TypeFilter typeFilter);
}
