/*
 * Decides whether the action-bar live button is shown, using per-user values that LiveButtonRepo
 * keeps for the current uid. When LiveEntrancePositionControl is disabled it always shows.
 * Otherwise it shows when the position is already pinned, or while at most three shows have been
 * counted. Past three shows, it shows only when there have been three or more clicks, and that
 * case pins the position for every later call.
 */
package app.livebutton;

import app.im.config2.LiveEntrancePositionControl;

public final class LiveButtonPolicy {


    public final boolean shouldShow() {
        if (!LiveEntrancePositionControl.instance.isEnabled()) {
            return true;
        }
        LiveButtonRepo repo = LiveButtonRepo.INSTANCE;
        if (LiveButtonRepo.getFixPosition$default(repo, null, null, 3, null)) {
            return true;
        }
        // While shows are at most 3, any recorded click time pins the position. Example: 4 counted
        // shows and 2 clicks falls through to false.
        if (LiveButtonRepo.getShowTimes$default(repo, null, null, 3, null) <= 3) {
            if (LiveButtonRepo.getClickTime$default(repo, null, null, 3, null) != 0)
                LiveButtonRepo.setFixPosition$default(repo, null, null, true, 3, null);
            return true;
        }
        if (LiveButtonRepo.getClickCount$default(repo, null, null, 3, null) >= 3) {
            LiveButtonRepo.setFixPosition$default(repo, null, null, true, 3, null);
            return true;
        }
        return false;

    }
}
