/*
 * An immutable state for a user picker that can create a group: a contact-list event, an optional
 * selected-user event, a search result pairing users with a string, a creating-group event and a
 * success flag. New states come from copy or copy$default, and copy$default uses a bitmask to keep
 * fields from the current instance. isSearchBarVisible derives visibility from the string half of
 * searchResult. equals and hashCode cover all five fields.
 */
package im.chat.state;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;

import assem.vm.EventWrapper;

import java.util.List;

import app.subscribe.AssemFragmentState;

public final class SelectorState implements AssemFragmentState {
    private final EventWrapper<List<IMUser>> contactList;
    private final EventWrapper<Boolean> creatingGroup;
    private final boolean hasCreatedSuccess;
    private final Pair<List<IMUser>, String> searchResult;
    /**
     * Nullable; it is the only wrapper that neither the constructor nor copy checks.
     */
    private final EventWrapper<IMUser> selectedChangedUser;

    /**
     * Bits of i keep current values: 1 contactList, 2 selectedChangedUser, 4 searchResult, 8
     * creatingGroup, 16 hasCreatedSuccess. For example, i = 18 (16 + 2) keeps selectedChangedUser
     * and hasCreatedSuccess and takes the other three from the arguments.
     */
    public static SelectorState copy$default(SelectorState selectorState, EventWrapper eventWrapper, EventWrapper eventWrapper2, Pair pair2, EventWrapper eventWrapper3, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            eventWrapper = selectorState.contactList;
        }
        if ((i & 2) != 0) {
            eventWrapper2 = selectorState.selectedChangedUser;
        }
        EventWrapper eventWrapper4 = eventWrapper2;
        if ((i & 4) != 0) {
            pair2 = selectorState.searchResult;
        }
        Pair pair22 = pair2;
        if ((i & 8) != 0) {
            eventWrapper3 = selectorState.creatingGroup;
        }
        EventWrapper eventWrapper5 = eventWrapper3;
        if ((i & 16) != 0) {
            z = selectorState.hasCreatedSuccess;
        }
        return selectorState.copy(eventWrapper, eventWrapper4, pair22, eventWrapper5, z);
    }

    /**
     * selectedChangedUser is passed through unchecked, so null is allowed there; the other three
     * references throw if null.
     */
    public final SelectorState copy(EventWrapper<? extends List<? extends IMUser>> eventWrapper, EventWrapper<? extends IMUser> eventWrapper2, Pair<? extends List<? extends IMUser>, String> pair2, EventWrapper<Boolean> eventWrapper3, boolean z) {
        // kotlin.jvm.internal.Intrinsics is spelled out because the simple name o_2 in this file refers to the imported
        // df2.o_2.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventWrapper, "contactList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "searchResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventWrapper3, "creatingGroup");
        return new SelectorState(eventWrapper, eventWrapper2, pair2, eventWrapper3, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorState)) {
            return false;
        }
        SelectorState selectorState = (SelectorState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.contactList, selectorState.contactList) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedChangedUser, selectorState.selectedChangedUser) && kotlin.jvm.internal.Intrinsics.areEqual(this.searchResult, selectorState.searchResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.creatingGroup, selectorState.creatingGroup) && this.hasCreatedSuccess == selectorState.hasCreatedSuccess;
    }

    @Override
    public int hashCode() {
        int hashCode = this.contactList.hashCode() * 31;
        EventWrapper<IMUser> eventWrapper = this.selectedChangedUser;
        // A null selectedChangedUser contributes 0 before the chain continues through searchResult
        // and creatingGroup.
        int hashCode2 = (((((hashCode + (eventWrapper == null ? 0 : eventWrapper.hashCode())) * 31) + this.searchResult.hashCode()) * 31) + this.creatingGroup.hashCode()) * 31;
        boolean z = this.hasCreatedSuccess;
        // The boolean is added last with no further multiply, so true and false states otherwise
        // alike differ in hash by exactly 1.
        int i = z ? 1 : 0;
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "SelectorState(contactList=" + this.contactList + ", isSelectedChangedUser=" + this.selectedChangedUser + ", searchResult=" + this.searchResult + ", creatingGroup=" + this.creatingGroup + ", hasCreatedSuccess=" + this.hasCreatedSuccess + ')';
    }

    public SelectorState(EventWrapper<? extends List<? extends IMUser>> eventWrapper, EventWrapper<? extends IMUser> eventWrapper2, Pair<? extends List<? extends IMUser>, String> pair2, EventWrapper<Boolean> eventWrapper3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventWrapper, "contactList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "searchResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventWrapper3, "creatingGroup");
        // The casts narrow wildcard types to exact ones. Because generics are erased, they do no
        // runtime check and the same object reference is stored.
        this.contactList = (EventWrapper<List<IMUser>>) (EventWrapper) eventWrapper;
        this.selectedChangedUser = (EventWrapper<IMUser>) eventWrapper2;
        this.searchResult = (Pair<List<IMUser>, String>) (Pair) pair2;
        this.creatingGroup = eventWrapper3;
        this.hasCreatedSuccess = z;
    }

    public final EventWrapper<List<IMUser>> getContactList() {
        return this.contactList;
    }

    public final EventWrapper<IMUser> getSelectedChangedUser() {
        return this.selectedChangedUser;
    }

    public final Pair<List<IMUser>, String> getSearchResult() {
        return this.searchResult;
    }

    /** Whether the panel shows its search: a search keyword is set. */
    public final boolean isSearchBarVisible() {
        // Needs a non-null pair, a non-null second value and a non-empty string. Pair(users, "")
        // gives false, and Pair(users, "a") gives true whatever the list holds.
        return this.searchResult != null && this.searchResult.getSecond() != null && !this.searchResult.getSecond().isEmpty();
    }

    public final EventWrapper<Boolean> getCreatingGroup() {
        return this.creatingGroup;
    }

    public final boolean getHasCreatedSuccess() {
        return this.hasCreatedSuccess;
    }
}
