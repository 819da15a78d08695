package popuplivedata;

import androidx.lifecycle.MutableLiveData;

/** Whether a universal popup is on screen. */
public final class PopupVisibleLiveData<T> extends MutableLiveData<T> {
}
