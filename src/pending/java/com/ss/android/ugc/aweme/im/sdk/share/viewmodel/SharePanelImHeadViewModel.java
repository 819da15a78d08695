/*
 * ViewModel that turns contact picks in a share panel head into observable UI state.
 * onContactChecked handles entry items with their own actions (a toast, the share manager, a
 * snackbar and so on) instead of selecting them. It then enforces the selection cap, writes rank
 * and relation extras around a select log, and updates the selected set owned by
 * SharePanelViewModel. After each pick or contact load, the selection is republished and the tip,
 * rank tip and rank change values are recomputed from the panel's state. onCleared cancels the
 * coroutine scope, resets the flags to false and empties the published selected set.
 */
package com.ss.android.ugc.aweme.im.sdk.share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager;
import com.ss.android.ugc.aweme.im.sdk.share.panel.viewmodel.SharePanelViewModel;

import improxy.ImProxy;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Pair;

import contactentry.CreateGroupEntry;

import monitor.ShareMonitor;

import selection.ContactSelectListener;

public final class SharePanelImHeadViewModel extends ViewModel implements LifecycleObserver, ContactSelectListener {
    private MutableLiveData<Boolean> tipVisible;
    private MutableLiveData<Boolean> toastVisible;
    private MutableLiveData<Boolean> snackbarVisible;
    /**
     * The first element is always true; the second is 1 when all contacts are checked and 0
     * otherwise.
     */
    private MutableLiveData<Pair<Boolean, Integer>> rankTip;
    /**
     * The first element is always true; the second is 0, 1 or 2 for the FIRST rank position, or -1
     * for LAST.
     */
    private MutableLiveData<Pair<Boolean, Integer>> rankChange;
    private MutableLiveData<Set<IMContact>> selectedContacts;
    private MutableLiveData<Boolean> limitReached;
    private MutableLiveData<Boolean> sendPending;
    private MutableLiveData<Pair<IMContact, Boolean>> contactSelected;
    private MutableLiveData<Boolean> checkedState;
    private MutableLiveData<Pair<IMContact, Boolean>> contactChanged;
    /**
     * A contact list with a flag: TRUE when set by shareToSelected, where the list may be null,
     * and FALSE when set by onContactsLoaded.
     */
    private MutableLiveData<Pair<List<IMContact>, Boolean>> selectedListResult;
    private SharePanelViewModel panelViewModel;
    private CoroutineScope scope;
    private sharecontext.ShareContext shareManager;

    public final sharecontext.ShareContext getShareManager() { return this.shareManager; }

    public final LiveData<Boolean> getToastVisible() { return this.toastVisible; }

    public final LiveData<Boolean> getSnackbarVisible() { return this.snackbarVisible; }

    public final LiveData<Boolean> getTipVisible() { return this.tipVisible; }

    public final LiveData<Pair<Boolean, Integer>> getRankTip() { return this.rankTip; }

    public final LiveData<Pair<Boolean, Integer>> getRankChange() { return this.rankChange; }

    public final LiveData<Set<IMContact>> getSelectedContacts() { return this.selectedContacts; }

    public final LiveData<Boolean> getLimitReached() { return this.limitReached; }

    public final LiveData<Boolean> getSendPending() { return this.sendPending; }

    public final LiveData<Pair<IMContact, Boolean>> getContactSelected() { return this.contactSelected; }

    public final LiveData<Boolean> getCheckedState() { return this.checkedState; }

    public final LiveData<Pair<IMContact, Boolean>> getContactChanged() { return this.contactChanged; }

    public final MutableLiveData<Pair<List<IMContact>, Boolean>> getSelectedListResult() { return this.selectedListResult; }

    public final SharePanelViewModel getPanelViewModel() { return this.panelViewModel; }

    @Override
    public void onContactUpdated(IMContact contact) {
        // A null contact throws before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        contactChanged.setValue(new Pair<>(contact, true));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CoroutineScope scope = this.scope;
        // Cancelling with a null cause stops the coroutines running in this scope before the
        // published state is reset.
        CoroutineScopeKt.cancel(scope, null);
        resetState();
    }

    private final void resetState() {
        toastVisible.setValue(false);
        tipVisible.setValue(false);
        snackbarVisible.setValue(false);
        limitReached.setValue(false);
        sendPending.setValue(false);
        checkedState.setValue(false);
        // The set is cleared in place rather than replaced, so observers receive no new value for
        // it; null means nothing was published.
        Set<IMContact> selected = selectedContacts.getValue();
        if (selected != null) {
            selected.clear();
        }
    }

    /**
     * Fails and raises limitReached only when checking a contact that is not already selected
     * while the panel already holds the maximum. Unchecking, re-checking a contact that is already
     * selected, or a disabled limit always pass. For example, with 10 selected, checking an
     * eleventh contact fails, and unchecking one passes.
     */
    private final boolean checkSelectLimit(IMContact contact, boolean checked) {
        if (panelViewModel.isSelectLimitDisabled()) {
            return true;
        }
        if (checked && panelViewModel.getSelectedContacts().size() >= getMaxSelectedCount()) {
            if (!panelViewModel.getSelectedContacts().contains(contact)) {
                limitReached.setValue(true);
                return false;
            }
        }
        return true;
    }

    /**
     * The cap is always 10; the proxy is called only when present and does not change the value
     * returned.
     */
    public final int getMaxSelectedCount() {
        ImProxy imService = AwemeImManager.INSTANCE.getImProxy();
        if (imService != null) {
            imService.b();
        }
        return 10;
    }

    public final void markSendPending() {
        sendPending.setValue(true);
    }

    public final void setCheckedState(boolean checked) {
        checkedState.setValue(checked);
    }

    /**
     * Publishes the recent-contact cache only when the experiment is enabled and includeRank is
     * true, and otherwise a null list, always with the flag TRUE. It then tells the panel that the
     * selection was submitted.
     */
    public final void shareToSelected(boolean includeRank) {
        selectedListResult.setValue(kotlin.TuplesKt.to(
                shareexperiment.ShareExperiment.isEnabled() && includeRank ? recentcontact.RecentContactCache.INSTANCE.getContacts() : null,
                Boolean.TRUE));
        panelViewModel.onSelectionSubmitted();
    }

    private final void throwNotSupported() {
        throw null;
    }

    private final void openShareManager() {
        sharecontext.ShareContext manager = this.shareManager;
        manager.getExtras();
    }

    @Override
    public boolean onContactChecked(IMContact contact, boolean checked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");

        // Entry items are not real contacts; each triggers its own action instead of being selected.
        if ((contact instanceof contactentry.MoreContactsEntry ? this : null) != null) {
            toastVisible.setValue(true);
            return false;
        }
        if ((contact instanceof externalentry.ExternalShareEntry ? this : null) != null) {
            openShareManager();
            return false;
        }
        if ((contact instanceof CreateGroupEntry ? this : null) != null) {
            snackbarVisible.setValue(true);
            return false;
        }
        if ((contact instanceof contactentry.GroupChatEntry ? this : null) != null) {
            throwNotSupported();
            return false;
        }
        // The cap is checked after the entry items, so those items never count against it.
        if (!checkSelectLimit(contact, checked)) {
            return false;
        }
        if (checked) {
            // The rank is the contact's index in the panel list, or -1 when the contact is absent.
            int rank = panelViewModel.getContactList().indexOf(contact);
            shareManager.getExtras().putInt("rank_num", rank);
            ShareMonitor.INSTANCE.onContactChecked();
            if (contact instanceof IMUser) {
                // The follow status is stored as text; non-user contacts drop any relation tag
                // left over from an earlier pick.
                shareManager.getExtras().putString("relation_tag", "" + ((IMUser) contact).getFollowStatus());
            } else {
                shareManager.getExtras().remove("relation_tag");
            }
            shareevent.ShareEventLogger.logContactSelect(shareevent.ShareEventLogger.INSTANCE, shareManager, contact, false, null, 0L, null, null, 120, null);
            // rank_num is put before the log call and removed right after it, so it is present in
            // the extras only while that event is logged.
            shareManager.getExtras().remove("rank_num");
            // This adds to the panel's shared set, which checkSelectLimit reads on the next pick.
            panelViewModel.getSelectedContacts().add(contact);
        } else {
            panelViewModel.getSelectedContacts().remove(contact);
        }
        // The selection and the changed contact are published first; tip and rank state are then
        // recomputed from the panel's updated state.
        notifyContactSelected(contact, checked);
        updateTipVisibility();
        updateRankTip();
        updateRankChange();
        return true;
    }

    private final void updateTipVisibility() {
        // This only ever sets the tip to true; only resetState sets it back to false.
        if (!isCheckedAll()) {
            return;
        }
        tipVisible.setValue(true);
    }

    private final void updateRankTip() {
        // Nothing is published when the panel has no rank.
        if (!panelViewModel.hasRank()) {
            return;
        }
        int rankCount = isCheckedAll() ? 1 : 0;
        rankTip.setValue(new Pair<>(true, rankCount));
    }

    private final void updateRankChange() {
        if (panelViewModel.getRankPosition() == rank.RankPosition.FIRST) {
            boolean hasRank = panelViewModel.hasRank();
            boolean checkedAll = isCheckedAll();
            // FIRST gives 2 when the panel has a rank and all contacts are checked, 0 when neither
            // holds, and 1 when exactly one holds; for example, a rank with not all checked gives
            // 1.
            int rankCount = (hasRank && checkedAll) ? 2 : (!hasRank && !checkedAll) ? 0 : 1;
            rankChange.setValue(new Pair<>(true, rankCount));
        } else if (panelViewModel.getRankPosition() == rank.RankPosition.LAST) {
            // LAST always publishes -1; any other position publishes nothing.
            int rankLast = -1;
            rankChange.setValue(new Pair<>(true, rankLast));
        }
    }

    private final void notifyContactSelected(IMContact contact, boolean checked) {
        selectedContacts.q(panelViewModel.getSelectedContacts());
        contactSelected.setValue(new Pair<>(contact, checked));
    }

    private final boolean isCheckedAll() {
        return panelViewModel.isCheckedAll();
    }

    @Override
    public void onContactsLoaded(List<? extends IMContact> selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "list");
        // Publishes the loaded list with the flag FALSE, logs that the contacts were shown, and
        // then refreshes selection state.
        selectedListResult.setValue(kotlin.TuplesKt.to((List<IMContact>) selected, Boolean.FALSE));
        contactlog.ContactShowLogger.logContactsShow(contactlog.ContactShowLogger.INSTANCE, selected, shareManager, null, 4, null);
        refreshSelection();
    }

    private final void refreshSelection() {
        selectedContacts.q(panelViewModel.getSelectedContacts());
        // Unlike a single pick, a load also marks a send as pending before the tips are
        // recomputed.
        markSendPending();
        updateTipVisibility();
        updateRankTip();
        updateRankChange();
    }

    @Override
    public void onContactsLoadFailed(List<? extends IMContact> selected, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
    }
}
