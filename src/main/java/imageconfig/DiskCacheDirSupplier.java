/*
 * Supplies the disk cache directory File from LightenConfigs. It does not create or check the
 * directory.
 */
package imageconfig;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class DiskCacheDirSupplier extends Lambda<File> implements Function0<File> {
    public static final DiskCacheDirSupplier INSTANCE = new DiskCacheDirSupplier();

    DiskCacheDirSupplier() {
        super(0);
    }

    @Override
    public final File invoke() {
        return LightenConfigs.INSTANCE.getDiskCacheDir();
    }
}
