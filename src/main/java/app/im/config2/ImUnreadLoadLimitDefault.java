/*
 * Reads im_unread_message_load_limit from SettingsManager with a default of 50, and guards the
 * read so that a lookup which throws also produces 50.
 */
package app.im.config2;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImUnreadLoadLimitDefault extends Lambda<Long> implements Function0<Long> {
    public static final ImUnreadLoadLimitDefault instance = new ImUnreadLoadLimitDefault();

    @Override
    public final Long invoke() {
        Object result;
        // This is the fallback used when the lookup throws, and it matches the 50 passed to
        // getLong.
        long defaultLimit = 50L;
        try {
            Result.Companion companion = Result.Companion;
            result = Long.valueOf(SettingsManager.getInstance().getLong("im_unread_message_load_limit", 50L));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A failed lookup falls back to the default limit
        Long value = (Long) ((result instanceof Result.Failure) ? null : result);
        Long limit = value;
        // For example, if getLong throws, the result is a Failure, so value is null and 50 is
        // returned.
        return limit != null ? limit.longValue() : defaultLimit;
    }

    ImUnreadLoadLimitDefault() {
        super(0);
    }
}
