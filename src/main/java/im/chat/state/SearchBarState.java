/*
 * An immutable search-bar state: a nullable keyword plus three Boolean event wrappers, which are
 * the dismiss-keyboard, click-search-bar and clear signals. Changes are made by building a new
 * instance through copy or copy$default, never by mutation. copy$default uses a bitmask to pick
 * which fields carry over from the current instance. equals, hashCode and toString cover all four
 * fields in the same order the copy methods take them.
 */
package im.chat.state;

import assem.vm.EventWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class SearchBarState implements AssemFragmentState {
    private final EventWrapper<Boolean> clearEvent;
    private final EventWrapper<Boolean> clickSearchBarEvent;
    private final EventWrapper<Boolean> dismissKeyboardEvent;
    /**
     * Only this field may be null; the constructor and copy check the three event wrappers but not
     * the keyword.
     */
    private final String keyword;

    /**
     * Each set bit in i replaces the matching argument with the current value: 1 keyword, 2
     * dismissKeyboardEvent, 4 clickSearchBarEvent, 8 clearEvent. For example, i = 5 keeps keyword
     * and clickSearchBarEvent and takes eventWrapper and eventWrapper3 from the call.
     */
    public static SearchBarState copy$default(SearchBarState searchBarState, String str, EventWrapper eventWrapper, EventWrapper eventWrapper2, EventWrapper eventWrapper3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = searchBarState.keyword;
        }
        if ((i & 2) != 0) {
            eventWrapper = searchBarState.dismissKeyboardEvent;
        }
        if ((i & 4) != 0) {
            eventWrapper2 = searchBarState.clickSearchBarEvent;
        }
        if ((i & 8) != 0) {
            eventWrapper3 = searchBarState.clearEvent;
        }
        return searchBarState.copy(str, eventWrapper, eventWrapper2, eventWrapper3);
    }

    /**
     * The null checks run before construction, so a null wrapper throws and no instance is built,
     * while a null keyword is accepted.
     */
    public final SearchBarState copy(String str, EventWrapper<Boolean> eventWrapper, EventWrapper<Boolean> eventWrapper2, EventWrapper<Boolean> eventWrapper3) {
        Intrinsics.checkNotNullParameter(eventWrapper, "dismissKeyboardEvent");
        Intrinsics.checkNotNullParameter(eventWrapper2, "clickSearchBarEvent");
        Intrinsics.checkNotNullParameter(eventWrapper3, "clearEvent");
        return new SearchBarState(str, eventWrapper, eventWrapper2, eventWrapper3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarState)) {
            return false;
        }
        SearchBarState searchBarState = (SearchBarState) obj;
        // areEqual is null-tolerant, so two states with null keywords compare equal on that field.
        return Intrinsics.areEqual(this.keyword, searchBarState.keyword) && Intrinsics.areEqual(this.dismissKeyboardEvent, searchBarState.dismissKeyboardEvent) && Intrinsics.areEqual(this.clickSearchBarEvent, searchBarState.clickSearchBarEvent) && Intrinsics.areEqual(this.clearEvent, searchBarState.clearEvent);
    }

    @Override
    public int hashCode() {
        String str = this.keyword;
        // Standard 31-multiplier chain in field order keyword, dismiss, click, clear, where a null
        // keyword contributes 0.
        return ((((((str == null ? 0 : str.hashCode()) * 31) + this.dismissKeyboardEvent.hashCode()) * 31) + this.clickSearchBarEvent.hashCode()) * 31) + this.clearEvent.hashCode();
    }

    @Override
    public String toString() {
        return "SearchBarState(keyword=" + this.keyword + ", dismissKeyboardEvent=" + this.dismissKeyboardEvent + ", clickSearchBarEvent=" + this.clickSearchBarEvent + ", clearEvent=" + this.clearEvent + ')';
    }

    /**
     * Rejects a null wrapper by throwing through checkNotNullParameter, which reports the
     * parameter name given in each call.
     */
    public SearchBarState(String str, EventWrapper<Boolean> eventWrapper, EventWrapper<Boolean> eventWrapper2, EventWrapper<Boolean> eventWrapper3) {
        Intrinsics.checkNotNullParameter(eventWrapper, "dismissKeyboardEvent");
        Intrinsics.checkNotNullParameter(eventWrapper2, "clickSearchBarEvent");
        Intrinsics.checkNotNullParameter(eventWrapper3, "clearEvent");
        this.keyword = str;
        this.dismissKeyboardEvent = eventWrapper;
        this.clickSearchBarEvent = eventWrapper2;
        this.clearEvent = eventWrapper3;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final EventWrapper<Boolean> getDismissKeyboardEvent() {
        return this.dismissKeyboardEvent;
    }

    public final EventWrapper<Boolean> getClickSearchBarEvent() {
        return this.clickSearchBarEvent;
    }

    public final EventWrapper<Boolean> getClearEvent() {
        return this.clearEvent;
    }
}
