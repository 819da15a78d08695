/*
 * Fetches the tt_im_low_end_devices_downgrade integer from AbTestManager. LowEndDowngradeConfig's
 * lazy holder runs it once and reuses the result for every bit test.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LowEndDowngradeSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final LowEndDowngradeSupplier INSTANCE = new LowEndDowngradeSupplier();

    LowEndDowngradeSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_low_end_devices_downgrade", 31744, 0);
    }
}
