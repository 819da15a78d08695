package com.bytedance.snail.common.scaffold.task.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import cachesettings.Settings;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import lighten.config.LightenConfigs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LightenConfigOutServiceTest {

    /**
     * The image loader's settings come from the app's config service that the service locator gives: the disk
     * caches' sizes, the 565 bitmaps, the encoded cache's tier for a large heap, no custom disk caches and a clock
     * that reads the time on each call.
     */
    @Test
    public void theLoaderSettingsComeFromTheAppsConfigServiceFoundByTheServiceLocator() {
        assertTrue(ServiceLocator.instance().get(ILightenConfigOutService.class) instanceof LightenConfigOutService);

        assertEquals(Long.valueOf(40L * 1024 * 1024), LightenConfigs.INSTANCE.getMaxDiskCacheSize());
        assertEquals(Long.valueOf(80L * 1024 * 1024), LightenConfigs.INSTANCE.getSmallDiskMaxCacheSize());
        assertEquals(Bitmap.Config.RGB_565, LightenConfigs.INSTANCE.getBitmapConfig());
        assertEquals(Long.valueOf(8L * 1024 * 1024), LightenConfigs.INSTANCE.getMaxEncodedMemoryCacheSize());
        assertFalse(Settings.isCustomCacheEnabled());

        long before = System.currentTimeMillis();
        long now = LightenConfigs.INSTANCE.getServerClock().currentTimeMillis();
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
