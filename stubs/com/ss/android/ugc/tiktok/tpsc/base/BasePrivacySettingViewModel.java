// Stand-in for the privacy-settings component's (tpsc, an outside SDK) base view model of one
// setting: the selected option, whether the setting can be changed, and whether it is loading.
package com.ss.android.ugc.tiktok.tpsc.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BasePrivacySettingViewModel extends ViewModel {
    private final MutableLiveData<Integer> selectedIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public MutableLiveData<Integer> getSelectedIndexLiveData() {
        return selectedIndexLiveData;
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /** The user picked an option: it becomes the selected one. */
    public void onOptionSelected(int option) {
        selectedIndexLiveData.setValue(option);
    }

    /** The sheet that showed the setting was closed. */
    public void onSheetDismiss() {
    }
}
