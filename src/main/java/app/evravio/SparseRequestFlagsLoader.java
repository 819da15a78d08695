/*
 * Supplies the cold-boot sparse request option to the Lazy in SparseRequestFlags from the
 * cold-boot Keva repository, with 0 as the default.
 */
package app.evravio;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SparseRequestFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final SparseRequestFlagsLoader INSTANCE = new SparseRequestFlagsLoader();

    SparseRequestFlagsLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getInt("cold_boot_request_sparse_opt", 0);
    }
}
