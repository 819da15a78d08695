/*
 * Maps a session's type number to an insert position number.
 */
package app.valnevo;

import app.im.session.ImConversation;

import kotlin.jvm.internal.Intrinsics;

public final class InsertPositionResolver {
    public final int getInsertPosition(ImConversation sessionInfo) {
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        int sessionType = sessionInfo.getSessionType();
        // Type 0 gives 4, type 3 gives 8, and every other type, such as 1 or 5, gives 2.
        if (sessionType != 0) {
            return sessionType != 3 ? 2 : 8;
        }
        return 4;
    }
}
