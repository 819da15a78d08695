/*
 * Reads the integer "im_user_portrait_delay" from AbTestManager with 1 as the last argument;
 * PortraitDelaySettings caches the result once through a Kotlin lazy.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PortraitDelayProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final PortraitDelayProvider INSTANCE = new PortraitDelayProvider();

    PortraitDelayProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getInt(true,
                "im_user_portrait_delay",
                0x7c00, 1);
    }
}
