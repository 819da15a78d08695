/*
 * Shared no-argument function returning the AB integer for the upload authorization option.
 * UploadAuthOption's Lazy calls it once.
 */
package app.upload;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UploadAuthOptionLoader extends Lambda<Integer> implements Function0<Integer> {

    public static final UploadAuthOptionLoader INSTANCE = new UploadAuthOptionLoader();

    UploadAuthOptionLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // All four arguments are passed to getIntValue unchanged, and its result is returned as
        // is.
        return AbTestManager.getInstance().getIntValue(
                true, "im_media_upload_auth_opt", 31744, 0);
    }
}
