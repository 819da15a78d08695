/*
 * Property reference to the click-search-bar event in SearchBarState, kept as one shared instance
 * so a subscriber can select and watch that single state field.
 */
package creategroup;

import kotlin.jvm.internal.PropertyReference1Impl;

import im.chat.state.SearchBarState;

final class ClickSearchBarEventGetter extends PropertyReference1Impl {
    public static final ClickSearchBarEventGetter INSTANCE = new ClickSearchBarEventGetter();

    @Override
    public Object get(Object receiver) {
        // Casts the receiver to SearchBarState, so any other receiver type throws
        // ClassCastException.
        return ((SearchBarState) receiver).getClickSearchBarEvent();
    }

    ClickSearchBarEventGetter() {
        super(SearchBarState.class, "clickSearchBarEvent",
                "getClickSearchBarEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
