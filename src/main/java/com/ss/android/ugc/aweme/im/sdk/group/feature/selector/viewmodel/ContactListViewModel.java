/*
 * Tracks which users are picked in a group-member selector and enforces member limits for the
 * chosen entry type. ChatCreatePanelParams is resolved lazily from hierarchy data, and the
 * existing members and conversation are derived from it on first use. Search, dismissal and
 * teardown go through a multi-selector built by the share panel, with this model serving as both
 * its selector and its host. Each selection change updates an insertion-ordered set and then
 * pushes a SelectorState event through setState. Analytics and limit checks branch on the config's
 * entry type.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import im.util.AccountUtil;

import app.im.activestatus.ActiveStatusManager;
import app.im.activestatus.ActiveStatusTextFormatter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.chat2.ChatCreateEntry;
import app.chat2.ChatCreatePanelParams;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi;

import app.contacts.ContactPicker;
import contacts.ContactSelector;
import contacts.ContactSelectorHost;

import groupconfig.GroupConfig;

import im.client2.ImClient;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.activestatus.model.UserActiveStatus;
import app.activestatus.type.ActivityStatusScene;

import im.chat.state.SelectorState;

import assem.vm.EventWrapper;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

public final class ContactListViewModel extends AssemViewModel<SelectorState> implements LifecycleObserver, ContactSelector<IMContact>, ContactSelectorHost {

    /**
     * Active-status client for the group chat recommendation scene. It can be null, so each use
     * checks for null first. It is resumed in resetSession, counted in countRecommended and
     * destroyed in onCleared.
     */
    private final ActiveStatusManager recommendPanel;

    /**
     * Signed-in account as an IMUser, captured once at construction. Selection code compares it
     * with the picked users to tell whether self is among them.
     */
    private final IMUser currentUser;

    /**
     * Resolves ChatCreatePanelParams under the key "init_config" on first read. Every
     * config-dependent lazy below reads through it.
     */
    private final HierarchyDataLazy config;

    /**
     * Group members from the config, copied into a set on first access. They count as selected in
     * isSelected and add to the total in the add-member limit check.
     */
    private final Lazy existingMembers;

    /**
     * Conversation looked up by the config's conversation id. Only the add-member limits read it.
     */
    private final Lazy conversation;

    /**
     * Users picked in this session. LinkedHashSet rejects duplicates and keeps pick order, which
     * getSelectedUserList preserves.
     */
    private final Lazy selectedUsers;

    private final Lazy candidateUsers;

    /**
     * A user's position in this set, or in pendingContacts, is the index reported when that user
     * is selected. A user who is absent reports -1.
     */
    private final Lazy pendingUsers;

    private final Lazy pendingContacts;

    /**
     * Multi-selector created on first access. Search, dismiss, cancel and release all go through
     * it.
     */
    private final Lazy shareHandler;

    private final Comparator<IMUser> userComparator;

    public static final Companion Companion = new Companion();

    public ContactListViewModel() {
        this.recommendPanel = IMActiveStatusApi.DefaultArgs.getActivityStatusClient$default(IMActiveStatusApi.get(),
                ActivityStatusScene.GROUP_CHAT_RECOMMENDATION_PANEL, false, 2, null);
        this.currentUser = IMUser.Companion.fromUser(AccountUtil.getCurrentUser());
        this.config = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, ChatCreatePanelParams.class, "init_config"));
        // Defers reading the config until existingMembers is first used, rather than reading it at
        // construction.
        final class ExistingMembersFactory extends Lambda<Set<? extends IMUser>> implements Function0<Set<? extends IMUser>> {
            @Override
            public final Set<IMUser> invoke() {
                return CollectionsKt.toSet(ContactListViewModel.access$getConfigOf(ContactListViewModel.this).getGroupMembers());
            }

            ExistingMembersFactory() {
                super(0);
            }
        }
        this.existingMembers = LazyKt.lazy(new ExistingMembersFactory());
        final class ConversationFactory extends Lambda<Conversation> implements Function0<Conversation> {
            @Override
            public final Conversation invoke() {
                return ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(ContactListViewModel.access$getConfigOf(ContactListViewModel.this).getConversationId());
            }

            ConversationFactory() {
                super(0);
            }
        }
        this.conversation = LazyKt.lazy(new ConversationFactory());
        // Each factory returns a fresh empty LinkedHashSet, so these four sets start empty and are
        // independent of each other.
        this.selectedUsers = LazyKt.lazy(SelectedUserSetFactory.INSTANCE);
        this.candidateUsers = LazyKt.lazy(CandidateUserSetFactory.INSTANCE);
        this.pendingUsers = LazyKt.lazy(PendingUserSetFactory.INSTANCE);
        this.pendingContacts = LazyKt.lazy(PendingContactSetFactory.INSTANCE);
        final class ShareHandlerFactory extends Lambda<ContactPicker> implements Function0<ContactPicker> {
            @Override
            public final ContactPicker invoke() {
                // This model is passed both as the ContactSelector and as the ContactSelectorHost
                // of the picker.
                ContactPicker provider = IMSharePanelApi.INSTANCE.getApi().getPanelDataProvider();
                ContactListViewModel model = ContactListViewModel.this;
                return provider.createMultiSelector(model, model);
            }

            ShareHandlerFactory() {
                super(0);
            }
        }
        this.shareHandler = LazyKt.lazy(new ShareHandlerFactory());
        this.userComparator = (first, second) -> compareUsers(first, second);
    }

    /**
     * Static bridge that lets the local factory classes in the constructor read the private
     * config.
     */
    public static final ChatCreatePanelParams access$getConfigOf(ContactListViewModel model) {
        return model.getInitConfig();
    }

    private final ChatCreatePanelParams getInitConfig() {
        return (ChatCreatePanelParams) this.config.getValue();
    }

    private final Set<IMUser> getExistingMembers() {
        return (Set) this.existingMembers.getValue();
    }

    private final Conversation getConversation() {
        return (Conversation) this.conversation.getValue();
    }

    private final LinkedHashSet<IMUser> getSelectedUsers() {
        return (LinkedHashSet) this.selectedUsers.getValue();
    }

    private final LinkedHashSet<IMUser> getCandidateUsers() {
        return (LinkedHashSet) this.candidateUsers.getValue();
    }

    private final LinkedHashSet<IMUser> getPendingUsers() {
        return (LinkedHashSet) this.pendingUsers.getValue();
    }

    private final LinkedHashSet<IMContact> getPendingContacts() {
        return (LinkedHashSet) this.pendingContacts.getValue();
    }

    private final ContactPicker getShareHandler() {
        return (ContactPicker) this.shareHandler.getValue();
    }

    // Users whose initial is a letter come first; same initials are ordered by display name.
    private static final int compareUsers(IMUser first, IMUser second) {
        String firstInitial = first.getInitialLetter();
        boolean secondIsLetter = false;
        Character firstChar;
        boolean firstIsLetter;
        // A null or empty initial, or one whose first char is not a letter, counts as a
        // non-letter.
        if (firstInitial != null && (firstChar = StringsKt.firstOrNull(firstInitial)) != null) {
            firstIsLetter = Character.isLetter(firstChar.charValue());
        } else {
            firstIsLetter = false;
        }
        String secondInitial = second.getInitialLetter();
        if (secondInitial != null) {
            Character secondChar = StringsKt.firstOrNull(secondInitial);
            if (secondChar != null) {
                secondIsLetter = Character.isLetter(secondChar.charValue());
            }
        }
        int result;
        if (firstIsLetter && !secondIsLetter) {
            result = -1;
        } else if (!firstIsLetter && secondIsLetter) {
            result = 1;
        } else {
            // Reached when both initials are letters or both are not, for example "A" vs "A" or
            // "#" vs "1".
            boolean sameInitial = Intrinsics.areEqual(first.getInitialLetter(), second.getInitialLetter());
            String empty = "";
            if (sameInitial) {
                String firstDisplayName = first.getDisplayName();
                String firstName = firstDisplayName == null ? "" : firstDisplayName;
                // Locale.ROOT keeps lowercasing independent of the device locale. For example,
                // "Bob" vs "bea" becomes "bob" vs "bea", which is positive, so bea sorts first.
                Locale locale = Locale.ROOT;
                String firstLower = firstName.toLowerCase(locale);
                String secondDisplayName = second.getDisplayName();
                String secondName = secondDisplayName != null ? secondDisplayName : empty;
                String secondLower = secondName.toLowerCase(locale);
                result = firstLower.compareTo(secondLower);
            } else {
                String firstLetter = first.getInitialLetter();
                String firstValue = firstLetter == null ? "" : firstLetter;
                String secondLetter = second.getInitialLetter();
                // Different initials compare by UTF-16 code units and are case-sensitive. For
                // example, "#" (35) sorts before "1" (49), and a null initial compares as "".
                result = firstValue.compareTo(secondLetter != null ? secondLetter : empty);
            }
        }
        return result;
    }

    @Override
    protected SelectorState defaultState() {
        // Default state: an empty-list event, null second field, an empty list paired with "", a
        // false event, and false last. The reducers replace single positions of it.
        return new SelectorState(new EventWrapper<>(CollectionsKt.emptyList()), null, new Pair<>(CollectionsKt.emptyList(), ""), new EventWrapper<>(Boolean.FALSE), false);
    }

    /**
     * Cancels the picker and then releases it when the observed lifecycle is destroyed. Calling
     * getShareHandler here creates the picker if it was never used.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        getShareHandler().cancel();
        getShareHandler().release();
    }

    public final void resetSession() {
        getShareHandler().dismiss();
        final ActiveStatusManager recommendPanel = this.recommendPanel;
        if (recommendPanel != null) recommendPanel.resume();
    }

    public final void search(String keyword) {
        getShareHandler().search(keyword);
    }

    public final void setMultiSelect(boolean selected) {
        // SetMultiSelectReducer replaces only the fourth state field, with a fresh event.
        this.setState(new SetMultiSelectReducer(selected));
    }

    public final void markLoadingDone() {
        this.setState(SetLoadingReducer.INSTANCE);
    }

    /**
     * Counts statuses the formatter reports as active, and returns 0 when there is no client, no
     * map or an empty map. The ++count < 0 check throws once the int wraps past Integer.MAX_VALUE.
     */
    public final int countRecommended() {
        final ActiveStatusManager recommendPanel = this.recommendPanel;
        int count = 0;
        if (recommendPanel != null) {
            final Map<String, UserActiveStatus> statusMap = recommendPanel.getStatusMap();
            if (statusMap != null) {
                final Collection<UserActiveStatus> values = statusMap.values();
                if (values != null) {
                    if (!values.isEmpty()) {
                        for (UserActiveStatus status : values) {
                            if (ActiveStatusTextFormatter.isActive(status) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    public final ChatCreatePanelParams getConfig() {
        return this.getInitConfig();
    }

    public final ActiveStatusManager getRecommendPanel() {
        return this.recommendPanel;
    }

    public final IMUser getCurrentUser() {
        return this.currentUser;
    }

    /**
     * Returns a new list in pick order, so callers cannot alter the set through it.
     */
    public final List<IMUser> getSelectedUserList() {
        return CollectionsKt.toList(this.getSelectedUsers());
    }

    public final List<IMUser> getCandidateUserList() {
        return CollectionsKt.toList(this.getCandidateUsers());
    }

    public final void setUserSelected(final IMUser user, final boolean selected, final boolean isPending) {
        // Selection is frozen while the creating-group flag's content is true: nothing changes and
        // no event fires.
        if ((Boolean) this.currentState().getCreatingGroup().getContent()) {
            return;
        }
        // Returns early when the user is already in the requested state, so a repeated call
        // neither reports nor emits.
        if (selected == this.getSelectedUsers().contains(user)) {
            return;
        }
        if (selected) {
            this.getSelectedUsers().add(user);
            // Only additions are reported. The index comes from pendingContacts when isPending is
            // true and from pendingUsers otherwise.
            this.reportSelection(isPending, CollectionsKt.indexOf(isPending ? this.getPendingContacts() : this.getPendingUsers(), user));
        }
        else {
            this.getSelectedUsers().remove(user);
        }
        // Emits for both add and remove, wrapping the user in a new event.
        this.setState(new SelectUserReducer(user));
    }

    public final boolean isSelected(final IMUser user) {
        // A member already in the group returns true here without having been picked.
        return this.getSelectedUsers().contains(user) || this.getExistingMembers().contains(user);
    }

    public final boolean isExisting(final IMUser user) {
        return this.getExistingMembers().contains(user);
    }

    public final int getSelectedCount() {
        return this.getSelectedUsers().size();
    }

    public final int getSelectedMemberCount() {
        // Delegates to the member helper, passing the picked count and whether the signed-in user
        // is among those picked.
        return GroupUtilCenter.INSTANCE.getMemberHelper().getMemberCount(this.getSelectedCount(), CollectionsKt.contains(this.getSelectedUsers(), this.currentUser));
    }

    public final List<IMUser> getSelectedUsersExcludingSelf() {
        // Drops self only when exactly two users are selected and one of them is self. {self, Ann}
        // gives [Ann], while {self, Ann, Ben} returns all three. A new list is returned either
        // way.
        if (this.getSelectedUsers().size() == 2 && CollectionsKt.contains(this.getSelectedUsers(), this.currentUser)) {
            final List<IMUser> mutableList = CollectionsKt.toMutableList(this.getSelectedUsers());
            mutableList.remove(this.currentUser);
            return mutableList;
        }
        return CollectionsKt.toList(this.getSelectedUsers());
    }

    public final boolean isMaxMemberReached() {
        // For the create entries the limit is reached at one below the configured maximum; for
        // example, a maximum of 500 is reached at 499 selected members. For adding members, the
        // selected and existing counts together are compared with the conversation's own limit.
        // Any other entry throws NoWhenBranchMatchedException.
        switch (this.getInitConfig().getEntry()) {
            case CREATE_CHAT:
            case CREATE_GROUP:
                return this.getSelectedMemberCount() >= GroupConfig.INSTANCE.getMaxMemberCount() - 1;
            case ADD_MEMBER:
                return this.getSelectedUsers().size() + this.getExistingMembers().size() >= GroupUtilCenter.INSTANCE.getConversationHelper().getMaxMemberCount(this.getConversation());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final int getMaxMemberCount() {
        // Uses the same per-entry limits as isMaxMemberReached, but without subtracting one for
        // the create entries. It feeds getMaxMemberHint.
        switch (this.getInitConfig().getEntry()) {
            case CREATE_CHAT:
            case CREATE_GROUP:
                return GroupConfig.INSTANCE.getMaxMemberCount();
            case ADD_MEMBER:
                return GroupUtilCenter.INSTANCE.getConversationHelper().getMaxMemberCount(this.getConversation());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getMaxMemberHint() {
        return GroupUtilCenter.INSTANCE.getMemberHelper().getMaxMemberHint(this.getMaxMemberCount());
    }

    public final void reportClick(final String uid) {
        // Logs a click on the given uid, choosing the event that matches the entry type.
        switch (this.getInitConfig().getEntry()) {
            case CREATE_CHAT:
            case CREATE_GROUP:
                IMChatDetailAnalytics.INSTANCE.logCreateClick(uid);
                break;
            case ADD_MEMBER:
                IMChatDetailAnalytics.INSTANCE.logAddMemberClick(uid);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void reportSelection(final boolean isPending, final int index) {
        // Create entries log the config's enter-from value, whether the pick came from the pending
        // set, and its index. The add-member entry logs a select event with no arguments.
        switch (this.getInitConfig().getEntry()) {
            case CREATE_CHAT:
            case CREATE_GROUP:
                IMChatDetailAnalytics.INSTANCE.logCreateSelect(this.getInitConfig().getEnterFrom(), isPending, index);
                break;
            case ADD_MEMBER:
                IMChatDetailAnalytics.INSTANCE.logAddMemberSelect();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    protected void onCleared() {
        // Destroys the status client when the view model is cleared. The picker is torn down
        // separately, in onDestroy.
        super.onCleared();
        final ActiveStatusManager recommendPanel = this.recommendPanel;
        if (recommendPanel != null) recommendPanel.destroy();
    }

    public static final class Companion {
        private Companion() {}
    }
}
