package com.bytedance.lighten.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.fackbook.imagepipeline.IImagePipelineOutService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lighten.config.LightenConfigs;

import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelineConfigFactoryTest {

    /**
     * The image pipeline service the service locator registers reads the app's image settings: RGB_565 bitmaps,
     * the 40 MB main and 80 MB small disk caches side by side in its image cache dir, no per-key caches.
     */
    @Test
    public void theRegisteredPipelineServiceBuildsItsCachesFromTheAppsImageSettings() {
        IImagePipelineOutService service = ServiceLocator.instance().get(IImagePipelineOutService.class);
        assertTrue(service instanceof ImagePipelineConfigFactory);
        assertEquals(Bitmap.Config.RGB_565, service.b());

        DiskCacheConfig main = service.n();
        DiskCacheConfig small = service.l();
        assertEquals("fresco_cache", main.getBaseDirectoryName());
        assertEquals("fresco_small_cache", small.getBaseDirectoryName());
        assertEquals(LightenConfigs.INSTANCE.getDiskCacheDir(), main.getBaseDirectoryPathSupplier().get());
        assertEquals(LightenConfigs.INSTANCE.getDiskCacheDir(), small.getBaseDirectoryPathSupplier().get());
        assertEquals(40L * 1024 * 1024, main.getDefaultSizeLimit());
        assertEquals(80L * 1024 * 1024, small.getDefaultSizeLimit());
        assertTrue(service.z().isEmpty());
    }
}
