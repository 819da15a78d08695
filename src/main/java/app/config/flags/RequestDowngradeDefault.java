/*
 * Initializer that reads the int key request_downgrade_opt from the ab_repo_cold_boot Keva
 * repository. A missing key yields RequestDowngradeFlags NONE (0), so both downgrade bit checks
 * return false.
 */
package app.config.flags;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RequestDowngradeDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final RequestDowngradeDefault INSTANCE = new RequestDowngradeDefault();

    @Override
    public final Integer invoke() {
        return Keva
                .getRepo("ab_repo_cold_boot")
                .getInt("request_downgrade_opt", RequestDowngradeFlags.INSTANCE.getNone());
    }

    RequestDowngradeDefault() {
        super(0);
    }
}
