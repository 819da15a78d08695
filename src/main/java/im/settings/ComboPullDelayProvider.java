/*
 * Reads the long "tt_im_combo_msg_pull_delay" from AbTestManager, passing 50 as the last argument;
 * ComboPullDelaySettings wraps INSTANCE in a Kotlin lazy so this runs once.
 */
package im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComboPullDelayProvider extends Lambda<Long> implements Function0<Long> {
    public static final ComboPullDelayProvider INSTANCE = new ComboPullDelayProvider();

    ComboPullDelayProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return AbTestManager.getInstance().getLong(true,
                "tt_im_combo_msg_pull_delay",
                0x7c00, 50);
    }
}
