package seen.status;

import app.im.config.ActivityStatusExperiment;
import app.im.config3.ActivityStatusShowSettings;
import app.im.session.AuthStatus;
import app.im.session2.BaseConversationItem;

import kotlin.jvm.internal.Intrinsics;

public final class SeenStatusKt {

    public static final boolean isRecentlyActive(AuthStatus authStatus) {
        Intrinsics.checkNotNullParameter(authStatus, "<this>");

        // False whenever the experiment is off. Otherwise active means last active time plus
        // window is later than now. Example: last active at 1,000, window 300,000 and now 200,000
        // gives true.
        return ActivityStatusExperiment.INSTANCE.isEnabled() && (authStatus.getLastActiveTime() + ActivityStatusShowSettings.INSTANCE.getConfig().getActiveWindowMillis()) > System.currentTimeMillis();
    }

    public static final boolean isReadOrPartial(BaseConversationItem.SeenStatus seenStatus) {
        Intrinsics.checkNotNullParameter(seenStatus, "<this>");

        // Every other status gives false.
        return seenStatus == BaseConversationItem.SeenStatus.ALL_SEEN ||
                seenStatus == BaseConversationItem.SeenStatus.PART_SEEN;
    }
}
