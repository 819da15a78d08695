package app.groupinfo.ui;

import app.subscribe.AssemFragmentState;

/**
 * State for group chat VM with group chat valid flag.
 *
 * Contains group chat valid boolean
 * that can be subscribed to for observing group chat validity changes.
 */
public class GroupInfoState implements AssemFragmentState {

    /**
     * name, notice and subtitle start as null, and their setters accept null.
     */
    private String name;
    private String notice;
    private String subtitle;
    /** The group avatar's url; null until set. */
    private String groupIcon;
    /**
     * Defaults to true, so a fresh state tints the detail icon as valid until the flag is set to
     * false.
     */
    private boolean groupChatValid = true;
    private String loadedGroupIcon;

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final void setNotice(String str) {
        this.notice = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final String getGroupIcon() {
        return this.groupIcon;
    }

    public final void setGroupIcon(String str) {
        this.groupIcon = str;
    }

    /** The group icon url that the title bar shows now (null before one is shown, or after a failed load). */
    public final String getLoadedGroupIcon() {
        return loadedGroupIcon;
    }

    public final void setLoadedGroupIcon(String loadedGroupIcon) {
        this.loadedGroupIcon = loadedGroupIcon;
    }

    public final boolean isGroupChatValid() {
        return this.groupChatValid;
    }

    public final void setGroupChatValid(boolean valid) {
        this.groupChatValid = valid;
    }
}
