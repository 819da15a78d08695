/*
 * Reports block and unblock analytics through AppLogEvent for three cases: clicks on the block
 * control, a block or unblock action from the message homepage, and the result of a block check.
 * Each event carries enter_from, to_user_id and is_app_installed. buildParams creates that mutable
 * map from an IMUser so callers can add follow_status and status before reporting. The block
 * variants add follow_status, while the unblock variants leave it out. A nested @ServiceImpl
 * Service checks its arguments and forwards trackClickBlock to the shared INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import tracking2.AppLogEvent;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics;
import kotlin.collections.MapsKt;
import snailuser.SnailUserHelper;

import java.util.Map;

public final class SnailBlockAnalytics implements ISnailBlockAnalytics {

    public static final SnailBlockAnalytics INSTANCE = new SnailBlockAnalytics();

    private SnailBlockAnalytics() {}

    @ServiceImpl
    public static final class Service implements ISnailBlockAnalytics {
        private final SnailBlockAnalytics delegate = SnailBlockAnalytics.INSTANCE;

        /**
         * 上报 block/unblock 点击相关埋点。
         */
        @Override
        public void trackClickBlock(IMUser user, SnailEnterFrom enterFrom) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
            delegate.trackClickBlock(user, enterFrom);
        }
    }

    /**
     * 上报 block/unblock 点击相关埋点。
     */
    @Override
    public void trackClickBlock(IMUser user, SnailEnterFrom enterFrom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        // The event name follows the user's current state: a blocked user gives click_unblock, and
        // an unblocked user gives click_block.
        String eventName = user.isBlock() ? "click_unblock" : "click_block";
        Map<String, String> params = buildParams(user, enterFrom);
        // follow_status is added only for click_block, from SnailUserHelper.
        if (!user.isBlock()) {
            params.put("follow_status", SnailUserHelper.getFollowStatus(user));
        }
        new AppLogEvent(eventName, params).reportEvent();
    }

    /**
     * Unlike trackClickBlock, enter_from is fixed to homepage_message and is_app_installed comes
     * from the flag as "1" or "0". follow_status is the caller's number as text, so 2 is sent as
     * "2".
     */
    public void trackUnblockAction(boolean isUnblockAction, String userId, int followStatus, boolean isAppInstalled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");

        String eventName = isUnblockAction ? "click_unblock" : "click_block";

        Map<String, String> params = MapsKt.mutableMapOf(
                kotlin.TuplesKt.to("enter_from", SnailEnterFrom.homepage_message.toString()),
                kotlin.TuplesKt.to("to_user_id", userId),
                kotlin.TuplesKt.to("is_app_installed", isAppInstalled ? "1" : "0")
        );

        if (!isUnblockAction) {
            params.put("follow_status", String.valueOf(followStatus));
        }

        new AppLogEvent(eventName, params).reportEvent();
    }

    /**
     * Returns a new mutable map on each call so callers can add keys. A null uid is sent as an
     * empty string.
     */
    private Map<String, String> buildParams(IMUser user, SnailEnterFrom enterFrom) {
        String uid = user.getUid();
        return MapsKt.mutableMapOf(
                kotlin.TuplesKt.to("enter_from", enterFrom.toString()),
                kotlin.TuplesKt.to("to_user_id", uid == null ? "" : uid),
                kotlin.TuplesKt.to("is_app_installed", SnailUserHelper.getAppInstalledFlag(user))
        );
    }

    /**
     * 上报 check_block / check_unblock 埋点
     * @param isUnblockAction false: check_block, true: check_unblock
     * @param user 用户对象
     * @param isAllowed 为 true 时 status 为 1，否则为 0
     * @param enterFrom 进入来源
     */
    public void trackBlockCheck(boolean isUnblockAction, IMUser user, boolean isAllowed, SnailEnterFrom enterFrom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");

        String eventName = isUnblockAction ? "check_unblock" : "check_block";

        Map<String, String> params = buildParams(user, enterFrom);

        if (!isUnblockAction) {
            // Here follow_status is the user's relation status as a number, not the
            // SnailUserHelper value that trackClickBlock uses.
            params.put("follow_status", String.valueOf(user.getRelationStatus()));
        }

        // status is added for both check_block and check_unblock.
        params.put("status", isAllowed ? "1" : "0");

        new AppLogEvent(eventName, params).reportEvent();
    }

}
