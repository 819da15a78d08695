/*
 * Supplies a PorterDuff XOR transfer mode to the lazy field in TintedDrawable, which calls it once
 * per drawable; under XOR, areas where both the drawn image and what lies beneath are opaque
 * become transparent.
 */
package app.drawable;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class XfermodeSupplier extends Lambda<PorterDuffXfermode> implements Function0<PorterDuffXfermode> {

    public static final XfermodeSupplier INSTANCE = new XfermodeSupplier();

    XfermodeSupplier() {
        super(0);
    }

    @Override
    public final PorterDuffXfermode invoke() {
        return new PorterDuffXfermode(PorterDuff.Mode.XOR);
    }
}
