/*
 * Receives contact-list callbacks and republishes them as LiveData: a loaded list goes to one
 * value, a clicked contact to another, and checking an action contact turns the share-enabled flag
 * on. A main-thread coroutine scope lives as long as the model. When the model is cleared, the
 * scope is cancelled and the loading and share-enabled flags are set back to false.
 */
package com.ss.android.ugc.aweme.im.sdk.share.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import contactitem.ActionContact;

import contactlist.ContactSelectionListener;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAndShareViewModel extends ViewModel implements LifecycleObserver, ContactSelectionListener {
    private MutableLiveData<List<IMContact>> selectedContacts = new MutableLiveData<>();
    private MutableLiveData<IMContact> selectedContact = new MutableLiveData<>();
    private MutableLiveData<Boolean> shareEnabledState = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public boolean onContactChecked(IMContact contact, boolean checked) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // Only ActionContact entries enable sharing; checking any other contact leaves the flag as
        // it was, and the method returns false in every case.
        if ((contact instanceof ActionContact)) {
            this.shareEnabledState.setValue(Boolean.TRUE);
        }
        return false;
    }

    @Override
    public void onContactsLoaded(List<? extends IMContact> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.selectedContacts.setValue((List<IMContact>) list);
    }

    @Override
    public void onContactsLoadFailed(List<? extends IMContact> list, Throwable throwable) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(throwable, "e");
    }

    @Override
    public void onContactClicked(IMContact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.selectedContact.setValue(contact);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling with no cause stops any work still running in the scope before the flags are
        // reset.
        CoroutineScopeKt.cancel(this.scope, null);
        resetFlags();
    }

    private final void resetFlags() {
        this.loadingState.setValue(Boolean.FALSE);
        this.shareEnabledState.setValue(Boolean.FALSE);
    }
}
