package stickerstoretab;

import app.subscribe.AssemFragmentState;

/** The sticker store's tab bar state (StickerStoreTabViewModel): the selected tab, none at first. */
public final class StickerStoreTabState implements AssemFragmentState {
    private final Object selectedTab;

    public StickerStoreTabState(Object selectedTab) {
        this.selectedTab = selectedTab;
    }

    /** Default-argument constructor: bit 1 = no selected tab. */
    public StickerStoreTabState(Object selectedTab, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectedTab);
    }

    public Object getSelectedTab() {
        return selectedTab;
    }
}
