/*
 * Lazy supplier that picks the snapshot's longer schedule-save duration when the sync flag is on
 * and the normal one otherwise; the default snapshot yields 300000.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DelayDurationSupplier extends Lambda<Long> implements Function0<Long> {

    public static final DelayDurationSupplier INSTANCE = new DelayDurationSupplier();

    DelayDurationSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return ElvoVikSettings.INSTANCE.isSyncFlagEnabled()
                ? ElvoVikSettings.INSTANCE.getSnapshot().getLongerScheduleSaveDuration()
                : ElvoVikSettings.INSTANCE.getSnapshot().getNormalScheduleSaveDuration();
    }
}
