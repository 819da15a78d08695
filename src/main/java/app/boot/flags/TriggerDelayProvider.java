/*
 * Reads lego_boot_finish_trigger_delay from the ab_repo_cold_boot Keva repo as a long and uses
 * LongDelayConfig's long delay when the key holds no value. The result is boxed for
 * TriggerDelayFlags.
 */
package app.boot.flags;

import com.bytedance.keva.Keva;

import app.config.flags.LongDelayConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TriggerDelayProvider extends Lambda<Long> implements Function0<Long> {

    public static final TriggerDelayProvider INSTANCE = new TriggerDelayProvider();
    TriggerDelayProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Keva.getRepo("ab_repo_cold_boot").getLong("lego_boot_finish_trigger_delay", LongDelayConfig.INSTANCE.getLongDelayMs()));
    }
}
