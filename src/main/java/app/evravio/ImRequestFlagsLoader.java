/*
 * Reads the IM request option integer from the A/B test manager for the Lazy in ImRequestFlags.
 */
package app.evravio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.abtest2.AbTestManager;

final class ImRequestFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final ImRequestFlagsLoader INSTANCE = new ImRequestFlagsLoader();

    ImRequestFlagsLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Any exception from the lookup yields 0 instead of propagating, so every switch in
        // ImRequestFlags reads as off.
        try {
            return AbTestManager.getInstance().getInt(true, "im_request_sparse_opt", 31744, 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
