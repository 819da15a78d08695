/*
 * No-argument function that opens the Keva repo BtmPageTracker uses for its page cache, invoked
 * once through lazy on first access.
 */
package app.btm;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KevaRepoSupplier extends Lambda<Keva> implements Function0<Keva> {
    public static final KevaRepoSupplier INSTANCE = new KevaRepoSupplier();
    KevaRepoSupplier() {
        super(0);
    }
    @Override
    public Keva invoke() {
        return Keva.getRepo("btm_page_show_cache");
    }
}
