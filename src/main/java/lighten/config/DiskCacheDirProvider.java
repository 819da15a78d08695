package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import java.io.File;

import kotlin.jvm.internal.Lambda;

final class DiskCacheDirProvider extends Lambda<File> implements kotlin.jvm.functions.Function0<File> {

    public static final DiskCacheDirProvider INSTANCE = new DiskCacheDirProvider();

    DiskCacheDirProvider() {
        super(0);
    }

    @Override
    public final File invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The directory from service.getDiskCacheDir() is passed on as is. It is null when no config service is
        // located.
        return service != null ? service.getDiskCacheDir() : null;
    }
}
