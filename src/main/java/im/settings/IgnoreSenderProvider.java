/*
 * Reads the integer "tt_im_sdk_ignore_sender_id" from AbTestManager through getIntWithType;
 * IgnoreSenderSettings stores INSTANCE in a Kotlin lazy, so this runs once per process.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IgnoreSenderProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final IgnoreSenderProvider INSTANCE = new IgnoreSenderProvider();

    IgnoreSenderProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntWithType(true,
                "tt_im_sdk_ignore_sender_id",
                31744, 0, 2);
    }
}
