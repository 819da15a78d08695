/*
 * Stateless shared instance applied to the auth pipeline's Bundle; each call stores true under the
 * key is_manual, replacing any earlier value for that key.
 */
package contactsync;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class BundleConfigurer extends Lambda implements Function1 {
    public static final BundleConfigurer INSTANCE = new BundleConfigurer();

    @Override
    public Object invoke(Object bundle) {
        invoke((Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        bundle.putBoolean("is_manual", true);
    }

    BundleConfigurer() {
        super(1);
    }
}
