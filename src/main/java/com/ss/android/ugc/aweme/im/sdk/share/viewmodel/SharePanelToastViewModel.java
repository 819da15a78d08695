/*
 * ViewModel holding one private observable integer code for a share panel screen.
 */
package com.ss.android.ugc.aweme.im.sdk.share.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharePanelToastViewModel extends ViewModel {
    private final MutableLiveData<Integer> toastCode = new MutableLiveData<>();
}
