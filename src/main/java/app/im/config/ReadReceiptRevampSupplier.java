/*
 * Compares the im_read_receipt_revamp experiment integer with ReadReceiptRevampConfig's fixed
 * value of 1, so only 1 enables the feature. ReadReceiptRevampConfig's lazy holder runs this once
 * and keeps the boolean.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReadReceiptRevampSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final ReadReceiptRevampSupplier INSTANCE = new ReadReceiptRevampSupplier();

    ReadReceiptRevampSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        AbTestManager manager = AbTestManager.getInstance();
        int fixedValue = ReadReceiptRevampConfig.INSTANCE.getFixedValue();
        return manager.getIntValue(true, "im_read_receipt_revamp", 31744, 0) == fixedValue;
    }
}
