/*
 * Immutable key for a feed item that holds its id, its position and the item object. Resolution is
 * left to the shared default in UpdateResultDefaults.
 */
package app.feed.key;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.jvm.internal.Intrinsics;

import update.UpdateResult;
import update.UpdateResultDefaults;

public final class AwemeReadKey implements UpdateResult {

    private final String awemeId;

    private final int position;

    private final Aweme aweme;

    public AwemeReadKey(String awemeId, int position, Aweme aweme) {
        // Only the id is null-checked; the item object may be null.
        Intrinsics.checkNotNullParameter(awemeId, "awemeId");
        this.awemeId = awemeId;
        this.position = position;
        this.aweme = aweme;
    }

    public final String getAwemeId() {
        return awemeId;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Passes this key to the shared default resolver.
     */
    public UpdateResult resolve() {
        return UpdateResultDefaults.resolve(this);
    }

}
