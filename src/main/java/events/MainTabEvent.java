package events;

import com.bytedance.snail.common.base.constant.MainTab;

import org.greenrobot.eventbus.EventBus;

/**
 * Bus event: a main tab is asked for (tab), with where the ask comes from (extra). send() posts it
 * sticky, so a tab fragment created after the ask still reads it (CameraTabFragment.onSelectMainTab).
 */
public final class MainTabEvent {
    private final MainTab tab;
    private final MainTabExtra extra;

    public MainTabEvent(MainTab tab, MainTabExtra extra) {
        this.tab = tab;
        this.extra = extra;
    }

    public final MainTab getTab() {
        return tab;
    }

    public final MainTabExtra getExtra() {
        return extra;
    }

    public final void send() {
        EventBus.getDefault().postSticky(this);
    }
}
