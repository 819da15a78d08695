/*
 * Wraps the account service found through ServiceLocator to answer login state and who the current
 * user is. The uid and sec-uid getters catch failures, log them with IMLog.errorWithStack and
 * return a fixed fallback ("-1" or "") instead of throwing. The numeric and comparison helpers
 * build on getCurrentUid.
 */
package im.util;

import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

import kotlin.text.StringsKt;

public final class AccountUtil {
    public static final AccountUtil INSTANCE = new AccountUtil();

    private AccountUtil() {
    }

    public static final boolean isLogin() {
        return ServiceLocator.instance().get(AccountApi.class).isLogin();
    }

    /**
     * Unlike the uid and sec-uid getters, an exception from the service lookup reaches the caller
     * here.
     */
    public static final User getCurrentUser() {
        return ServiceLocator.instance().get(AccountApi.class).getCurUser();
    }

    public static final String getCurrentUid() {
        try {
            String curUserId = ServiceLocator.instance().get(AccountApi.class).getCurUserId();
            // Falls back to "-1" when the service has no user id and also when the lookup throws.
            return curUserId == null ? "-1" : curUserId;
        } catch (Exception e) {
            IMLog.errorWithStack("AccountUtil", "getCurrentUid", e);
            return "-1";
        }
    }

    public static final long getCurrentUidLong() {
        Long uid;
        // A uid that is not a plain long, such as one with letters, yields -1.
        uid = StringsKt.toLongOrNull(getCurrentUid());
        if (uid != null) {
            return uid.longValue();
        }
        return -1L;
    }

    /**
     * Returns "" when there is no current user, when the user has no sec uid, or when the lookup
     * throws.
     */
    public static final String getCurrentSecUid() {
        try {
            User currentUser = getCurrentUser();
            String secUid = currentUser != null ? currentUser.getSecUid() : null;
            return secUid == null ? "" : secUid;
        } catch (Exception e) {
            IMLog.errorWithStack("AccountUtil", "getCurrentSecUid", e);
            return "";
        }
    }

    public static final boolean isCurrentUser(String uid) {
        // The uid must pass StringUtils.isValid before it is compared as a string with
        // getCurrentUid.
        return StringUtils.isValid(uid) && Intrinsics.areEqual(getCurrentUid(), uid);
    }
}
