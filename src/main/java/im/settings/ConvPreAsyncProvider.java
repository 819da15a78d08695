/*
 * Reads the integer "tt_im_sdk_conv_pre_async_opt" from AbTestManager through getIntWithType;
 * ConvPreAsyncSettings caches the result with a Kotlin lazy, so the lookup happens once.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConvPreAsyncProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ConvPreAsyncProvider INSTANCE = new ConvPreAsyncProvider();

    ConvPreAsyncProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntWithType(true,
                "tt_im_sdk_conv_pre_async_opt",
                0x7c00, 0, 2);
    }
}
