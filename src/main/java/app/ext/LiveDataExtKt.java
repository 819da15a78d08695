/*
 * Sets LiveData values from any thread and attaches a do-nothing observer. It can also set a value
 * only when it differs from the current one, with an optional callback that sees the new and old
 * values.
 */
package app.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;


public final class LiveDataExtKt {
    public static final <T> void updateValue(MutableLiveData<T> liveData, T value) {
        // setValue must run on the main thread; elsewhere postValue hands the value over
        // asynchronously, so getValue() read right after may still return the old value.
        if (androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public static final <T> void observeValue(LiveData<T> liveData, LifecycleOwner lifecycleOwner) {
        Function1 action = ObserveAction.INSTANCE;
        // Every value is ignored via ObserveAction; the observer only keeps the LiveData observed
        // for the owner's lifecycle.
        liveData.observe(lifecycleOwner, value -> invokeObserver(action, value));
    }

    private static final void invokeObserver(Function1 action, Object value) {
        action.invoke(value);
    }

    public static final <T> void setValueIfChanged(MutableLiveData<T> liveData, T value, Function2<? super T, ? super T, Unit> onChange) {
        T oldValue = liveData.getValue();
        // Objects.equals treats two nulls as equal, so setting null over null does nothing.
        if (!Objects.equals(oldValue, value)) {
            if (onChange != null) {
                onChange.invoke(value, oldValue);
            }
            updateValue(liveData, value);
        }
    }

    public static void setValueIfChanged$default(MutableLiveData liveData, Object value, Function2 onChange, int mask, Object marker) {
        // Bit 2 of mask marks onChange as omitted, so it becomes null even if a callback was
        // passed.
        if ((mask & 2) != 0) {
            onChange = null;
        }
        setValueIfChanged(liveData, value, onChange);
    }
}
