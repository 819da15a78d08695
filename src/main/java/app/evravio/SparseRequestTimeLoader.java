/*
 * Produces the value for the Lazy in SparseRequestTime by reading a long from the cold-boot Keva
 * repository, with 0 when no value is stored.
 */
package app.evravio;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SparseRequestTimeLoader extends Lambda<Long> implements Function0<Long> {
    public static final SparseRequestTimeLoader INSTANCE = new SparseRequestTimeLoader();

    SparseRequestTimeLoader() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getLong("cold_boot_request_sparse_time", 0L);
    }
}
