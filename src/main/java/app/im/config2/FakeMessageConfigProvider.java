/*
 * Builds the value for FakeMessageConfigHolder's Lazy by asking SettingsManager for
 * tt_im_fake_message_config as a FakeMessageConfig, with defaultConfig as the fallback. Any
 * throwable is captured as a Result failure and turned into null. A null then becomes the holder's
 * default config, so the Lazy never holds null.
 */
package app.im.config2;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FakeMessageConfigProvider extends Lambda<FakeMessageConfigHolder.FakeMessageConfig> implements Function0<FakeMessageConfigHolder.FakeMessageConfig> {
    public static final FakeMessageConfigProvider instance = new FakeMessageConfigProvider();

    @Override
    public final FakeMessageConfigHolder.FakeMessageConfig invoke() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = SettingsManager.getInstance().getValue("tt_im_fake_message_config", FakeMessageConfigHolder.FakeMessageConfig.class, FakeMessageConfigHolder.defaultConfig);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A failure is mapped to null, so the single null check below covers both an exception and
        // a null returned by getValue.
        if ((result instanceof Result.Failure)) {
            result = null;
        }
        FakeMessageConfigHolder.FakeMessageConfig requestConfig = (FakeMessageConfigHolder.FakeMessageConfig) result;
        return requestConfig == null ? FakeMessageConfigHolder.instance.getConfig() : requestConfig;
    }

    FakeMessageConfigProvider() {
        super(0);
    }
}
