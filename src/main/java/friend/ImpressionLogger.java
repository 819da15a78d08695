/*
 * Reports each friend-list cell impression to FriendsTracker at most once per logger, keyed by the
 * listed user's uid. The params map given at construction is kept as passed, and its "enter_from"
 * entry goes with every report.
 */
package friend;

import analytics2.FriendsTracker;

import app.ext.ValueUtilsKt;

import friend.yourfriends.YourFriendsListItem;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImpressionLogger {

    @NotNull private final Map<String, String> params;
    /**
     * Keys already reported. Entries are only ever added, so a logger suppresses repeats for its
     * whole lifetime.
     */
    @NotNull private final Set<String> reportedKeys;

    public ImpressionLogger(@NotNull Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        this.reportedKeys = (Set)(new LinkedHashSet());
    }

    @NotNull
    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void logOnce(@NotNull YourFriendsListItem item, @Nullable Integer page) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Repeats are detected on the key returned by orDefault, so two items that yield the same
        // key produce one report.
        String key = ValueUtilsKt.orDefault$default(item.getUser().getUid(), (String)null, 1, (Object)null);
        if(!this.reportedKeys.contains(key)) {
            this.reportedKeys.add(key);
            // page is forwarded as given and may be null.
            FriendsTracker.INSTANCE.trackShowMutualFriendCell(this.params.get("enter_from"), page, key);
        }

    }
}
