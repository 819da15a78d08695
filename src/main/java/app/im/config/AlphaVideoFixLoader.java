/*
 * Reads the dm_enable_alpha_video_fix integer for AlphaVideoFixHolder's lazy value. Any thrown
 * error becomes a 0 result instead of escaping to the caller.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlphaVideoFixLoader extends Lambda<Integer>
    implements Function0<Integer> {

    public static final AlphaVideoFixLoader INSTANCE = new AlphaVideoFixLoader();

    AlphaVideoFixLoader() { super(0); }

    @Override
    public final Integer invoke() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // On success, result holds the boxed int. On any Throwable, the catch block stores a
            // Result.Failure wrapper instead.
            result = SettingsManager.getInstance().getIntValue("dm_enable_alpha_video_fix", 0);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        // A failed read falls back to 0.
        Integer value = (Integer) (result instanceof Result.Failure ? null : result);
        return value != null ? value.intValue() : 0;
    }
}
