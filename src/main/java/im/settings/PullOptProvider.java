/*
 * Reads the integer "tt_im_opt_pull_msg_android" from AbTestManager, passing 0 as the last
 * argument; PullOptSettings caches the result with a Kotlin lazy.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PullOptProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final PullOptProvider INSTANCE = new PullOptProvider();

    PullOptProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getInt(true,
                "tt_im_opt_pull_msg_android",
                0x7c00, 0);
    }
}
