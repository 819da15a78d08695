package app.observable;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * 列表组件所在的 Host。
 */
public interface PowerHost {

    /**
     * @return Host 的生命周期。
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * @return Host 的上下文。
     */
    Context getContext();


}
