// Stand-in for the privacy-settings component's (tpsc, an outside SDK) base view model of one
// setting: the selected option, whether the setting can be changed, whether it is loading, and the
// update flow: picking an option sends updateSetting(option) and, once the server accepts it,
// selects it (onUpdateSuccess); a failure keeps the old option and shows the error as a toast.
package com.ss.android.ugc.tiktok.tpsc.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import page.helper.ToastHolder;

public class BasePrivacySettingViewModel extends ViewModel {
    private final MutableLiveData<Integer> selectedIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    private final CompositeDisposable updates = new CompositeDisposable();
    private ToastHolder toastHolder;

    public MutableLiveData<Integer> getSelectedIndexLiveData() {
        return selectedIndexLiveData;
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void setToastHolder(ToastHolder toastHolder) {
        this.toastHolder = toastHolder;
    }

    /** The server call that applies the option; null when the setting is local only. */
    protected Observable<? extends BaseResponse> updateSetting(int option) {
        return null;
    }

    /** The server accepted the option: it becomes the selected one. */
    protected void onUpdateSuccess(int option, BaseResponse response) {
        selectedIndexLiveData.setValue(option);
    }

    /** The user picked an option. */
    public void onOptionSelected(int option) {
        Observable<? extends BaseResponse> update = updateSetting(option);
        if (update == null) {
            onUpdateSuccess(option, null);
            return;
        }
        loadingState.setValue(Boolean.TRUE);
        updates.add(update.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            loadingState.setValue(Boolean.FALSE);
            onUpdateSuccess(option, response);
        }, error -> {
            loadingState.setValue(Boolean.FALSE);
            if (toastHolder != null && error.getMessage() != null) {
                toastHolder.showToast(error.getMessage());
            }
        }));
    }

    /** The sheet that showed the setting was closed. */
    public void onSheetDismiss() {
    }

    @Override
    protected void onCleared() {
        updates.clear();
    }
}
