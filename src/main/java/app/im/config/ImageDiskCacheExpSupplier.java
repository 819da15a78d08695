/*
 * Fetches the im_image_disk_cache_opt_exp integer from AbTestManager. ImageDiskCacheConfig's lazy
 * holder calls it during that class's static initialization and keeps the value.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageDiskCacheExpSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final ImageDiskCacheExpSupplier INSTANCE = new ImageDiskCacheExpSupplier();

    ImageDiskCacheExpSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_image_disk_cache_opt_exp", 31744, 0);
    }
}
