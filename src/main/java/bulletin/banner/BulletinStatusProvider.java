/*
 * Gives banner types and handlers one shared way to fetch a conversation's BulletinInfo. Both the
 * default method and the static helper forward the id to ChatTypeChecker.
 */
package bulletin.banner;

import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;

import app.im.sayhi.ChatTypeChecker;

import kotlin.jvm.internal.Intrinsics;

public interface BulletinStatusProvider {

    /** The bulletin board's status for the conversation (what the banners show), or null. */
    default BulletinInfo fetchStatusInfo(String convId) {
        return BulletinStatusProviderHelper.fetchStatusInfo(this, convId);
    }

    public static final class BulletinStatusProviderHelper {
        /**
         * Rejects a null id. The provider argument plays no part in the lookup, so every
         * implementer gets the same result for the same id.
         */
        public static BulletinInfo fetchStatusInfo(BulletinStatusProvider provider, String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            return ChatTypeChecker.INSTANCE.getBulletinInfo(convId);
        }
    }
}
