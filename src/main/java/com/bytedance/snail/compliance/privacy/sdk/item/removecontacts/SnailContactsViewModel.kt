/*
 * Holds three LiveData states for a contacts screen and updates them through callbacks from the
 * settings service. syncSignal starts holding Unit, while syncEnabled and removeInProgress start
 * false. removeContacts raises removeInProgress before calling the service's showDialog, and both
 * of its callbacks lower it again. syncContacts branches on the returned SyncMode and may re-emit
 * syncSignal or turn sync on. onCleared resets the service settings when the ViewModel is
 * destroyed.
 */
package com.bytedance.snail.compliance.privacy.sdk.item.removecontacts

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.snail.settings.api.SettingsApi
import app.ext.StringFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.StringRes as ChatroomAlbumBtnSlotAssem
import app.settings.task.SyncMode
import ui.toast.ToastBuilder2

class SnailContactsViewModel : ViewModel() {
    /**
     * Carries no data: each Unit set on it is one event, and the initial Unit means a new observer
     * receives one emission right away.
     */
    private val syncSignal: MutableLiveData<Unit> = run {
        val liveData = MutableLiveData<Unit>()
        liveData.value = Unit
        liveData
    }

    val syncSignalLiveData: LiveData<Unit>
        get() = syncSignal

    private val syncEnabled: MutableLiveData<Boolean> = run {
        val liveData = MutableLiveData<Boolean>()
        liveData.value = false
        liveData
    }

    val syncEnabledLiveData: LiveData<Boolean>
        get() = syncEnabled

    private val removeInProgress: MutableLiveData<Boolean> = run {
        val liveData = MutableLiveData<Boolean>()
        liveData.value = false
        liveData
    }

    val removeInProgressLiveData: LiveData<Boolean>
        get() = removeInProgress


    override fun onCleared() {
        SettingsApi.locator.service.resetSettings()
    }

    /**
     * The permission result arrives in the callback, so syncEnabled reflects what the service
     * reports, not the requested value.
     */
    fun updateSyncEnabled(enable: Boolean = false) {
        SettingsApi.locator.service.requestPermission(enable) { isEnable ->
            syncEnabled.postValue(isEnable)
        }
    }

    fun removeContacts(context: Context) {
        // These direct value assignments require the main thread, so removeContacts must be called
        // from it.
        syncSignal.value = Unit
        removeInProgress.value = true
        // Both callbacks use postValue because they run inside this IO coroutine, off the main
        // thread.
        viewModelScope.launch (Dispatchers.IO) {
            SettingsApi.locator.service.showDialog(context, {
                removeInProgress.postValue(false)
            }, { enable ->
                syncEnabled.postValue(enable)
                removeInProgress.postValue(false)
            })
        }
    }

    fun showContactsDialog(context: Context) {
        StringFormatter.findActivity(context)?.let {
            ToastBuilder2(it).setMessageRes(ChatroomAlbumBtnSlotAssem.removeContactsToast).show()
        }
    }

    fun syncContacts(enable: Boolean, context: Context) {
        viewModelScope.launch {
            SettingsApi.locator.service
                .updateContactPermission(enable, true, true, context, this) {
                    // Only SYNC and UPLOAD are acted on; any other mode is ignored.
                    when (it) {
                        SyncMode.SYNC -> {
                            syncSignal.postValue(Unit)
                        }
                        SyncMode.UPLOAD -> {
                            // If no activity is found, the toast is skipped but sync is still
                            // enabled.
                            StringFormatter.findActivity(context)?.let { activity ->
                                ToastBuilder2(activity).setMessageRes(ChatroomAlbumBtnSlotAssem.uploadContactsToast).show()
                            }
                            updateSyncEnabled(true)
                        }
                        else -> {}
                    }
                }
        }
    }
}
