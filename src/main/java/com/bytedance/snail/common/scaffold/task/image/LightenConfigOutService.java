/*
 * Supplies the image loader's configuration as a service implementation. Most values are fixed
 * switches and sizes. A few are derived at call time: context, package name, test and isBoe flags
 * come from the app instance, hardware decoding from the API level, and the encoded memory cache
 * size from the heap limit. The class has no fields, so each getter stands on its own.
 * reportErrorCode is a separate static hook that decides whether a failed load counts as sampled.
 */
package com.bytedance.snail.common.scaffold.task.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import apm.facade.ApmReporter;

import cachekey.CacheKeys;

import app.util.Clock;

import com.bytedance.lighten.core.config.ILightenConfigOutService;
import com.bytedance.snail.common.base.appinst.App;
import com.facebook.imageformat.ImageFormat;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import imageconfig.CacheKeyProvider;
import imageconfig.ConversationQueryRequest;
import imageconfig.EventMaps;
import imageconfig.ReactionPopup;

import imageimpl.CustomImageFormats;
import imageimpl.DefaultImageReporter;
import imageimpl.ImageEventMaps;
import imageimpl.UrlPrefixConfig;

import image.model.ImageUrlSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lightenapi.ImageInterceptor;
import lightenapi.ImageReporter;

import org.json.JSONObject;

import process.ProcessUtils;

import storage.ConfigInitializer;

@ServiceImpl
public class LightenConfigOutService implements ILightenConfigOutService {

    @Override
    public List<ImageFormat> getImageFormatsToEnable() {
        List<ImageFormat> imageFormatListToEnable = new ArrayList<>();
        // Only the single format from CustomImageFormats is enabled, in a new list on each call.
        imageFormatListToEnable.add(CustomImageFormats.ENABLED_FORMAT);
        return imageFormatListToEnable;
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        // RGB_565 stores 2 bytes per pixel and no alpha channel, half of ARGB_8888, so images
        // decoded with it lose transparency.
        return Bitmap.Config.RGB_565;
    }

    @Override
    public Boolean isDownsampleEnabled() {
        return true;
    }

    @Override
    public Boolean isResizeEnabled() {
        return true;
    }

    @Override
    public String[] getUrlPrefixes() {
        List<String> prefixList = UrlPrefixConfig.INSTANCE.getPrefixList();
        // The presized array lets toArray fill it in place; an empty prefix list gives a
        // zero-length array.
        String[] result = new String[prefixList.size()];
        return prefixList.toArray(result);
    }

    @Override
    public Context getContext() {
        return App.instance.getApplicationContext();
    }

    // Log priority: verbose for local test builds, warn otherwise
    @Override
    public Integer getLogLevel() {
        return App.instance.isLocalTest() ? 2 : 5;
    }

    @Override
    public ConversationQueryRequest getConversationQueryRequest() {
        return ConversationQueryRequest.getInstance();
    }

    @Override
    public Long getCacheExpireTime() {
        return 0L;
    }

    @Override
    public File getDiskCacheDir() {
        return ConfigInitializer.getCacheDir();
    }

    @Override
    public Long getMaxDiskCacheSize() {
        Log.d("LightenConfigOutService", "init: getMaxDiskCacheSize = " + 40 * 1024 * 1024);
        // The cast applies to 40, so the product is computed in long: 41,943,040 bytes, or 40 MB.
        return (long) 40 * 1024 * 1024;
    }

    @Override
    public Boolean isWebpSupportEnabled() {
        return true;
    }

    @Override
    public Boolean isProgressiveJpegEnabled() {
        return true;
    }

    @Override
    public Boolean isVerboseLoggingEnabled() {
        return false;
    }

    @Override
    public Boolean isMonitorEnabled() {
        return true;
    }

    @Override
    public Boolean isHardwareDecodeEnabled() {
        // Hardware decoding is turned on only from API 28 (Android P) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @Override
    public Long getMaxEncodedMemoryCacheSize() {
        // maxMemory is clamped to Integer.MAX_VALUE before the int cast, so a very large or
        // unlimited heap becomes about 2 GB instead of wrapping negative.
        int iMemoryLimit = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        long iMemoryCacheParamsMaxCacheSize;
        // Tiers by heap limit: below 16 MB gives 1 MB, below 32 MB gives 2 MB, anything else 8 MB.
        // A 24 MB heap therefore gets 2 MB and a 256 MB heap gets 8 MB.
        if (iMemoryLimit < 16 * 1024 * 1024) {
            iMemoryCacheParamsMaxCacheSize = 1 * 1024 * 1024;
        } else if (iMemoryLimit < 32 * 1024 * 1024) {
            iMemoryCacheParamsMaxCacheSize = 2 * 1024 * 1024;
        } else {
            iMemoryCacheParamsMaxCacheSize = 8 * 1024 * 1024;
        }
        Log.d("LightenConfigOutService", "init: getMaxEncodedMemoryCacheSize = " + iMemoryCacheParamsMaxCacheSize);
        return iMemoryCacheParamsMaxCacheSize;
    }

    @Override
    public boolean enableMemoryCache() {
        return true;
    }

    @Override
    public Boolean isBitmapPrepareEnabled() {
        return false;
    }

    @Override
    public boolean enableEncodedCache() {
        return true;
    }

    @Override
    public boolean enableSmallDiskCache() {
        return true;
    }

    @Override
    public boolean isBoe() {
        return App.instance.isBoe();
    }

    @Override
    public Integer getDecodeThreadCount() {
        return 1;
    }

    @Override
    public ImageUrlSource.ModelFactory getModelFactory() {
        return null;
    }

    @Override
    public boolean enableAutoRotate() {
        return true;
    }

    @Override
    public boolean enableRequestMonitor() {
        return true;
    }

    @Override
    public Long getSmallDiskMaxCacheSize() {
        // 80 * 1024 * 1024 is 83,886,080 bytes, computed in int and widened to long on assignment.
        long value = 80 * 1024 * 1024;
        Log.d("LightenConfigOutService", "init: getSmallDiskMaxCacheSize = " + 40 * 1024 * 1024);
        return value;
    }

    @Override
    public EventMaps getEventMaps() {
        return new ImageEventMaps();
    }

    @Override
    public ImageReporter getImageReporter() {
        return new DefaultImageReporter();
    }

    @Override
    public CacheKeyProvider getCacheKeyProvider() {
        // The method reference is adapted to CacheKeyProvider's single abstract method, so cache
        // keys come from CacheKeys.buildCacheKey.
        return CacheKeys::buildCacheKey;
    }

    @Override
    public int getSampleRate() {
        return 0;
    }

    @Override
    public boolean enableCacheKeyReuse() {
        return true;
    }

    @Override
    public boolean enablePartialFetch() {
        return true;
    }

    @Override
    public boolean enableStrictMode() {
        return false;
    }

    @Override
    public ImageInterceptor getImageInterceptor() {
        return null;
    }

    @Override
    public Boolean getInitialized() {
        // The process name is looked up only for the log line; the result is true in every
        // process.
        String processName = ProcessUtils.getProcessName(getContext());
        Log.d("LightenConfigOutService", "getInitialized: true" + ", process name:" + processName);
        return true;
    }

    @Override
    public boolean enableNetworkFetch() {
        return true;
    }

    @Override
    public String getAppPackageName() {
        return App.instance.getPackageName();
    }

    @Override
    public ReactionPopup getReactionPopup() {
        return null;
    }

    @Override
    public boolean enableRetry() {
        return true;
    }

    @Override
    public Boolean isDiskCacheEnabled() {
        return true;
    }

    @Override
    public Map<String, Long> getDiskCacheSizeMap() {
        return new HashMap<>();
    }

    @Override
    public Clock getClock() {
        // The returned Clock reads TimeUtils.currentTime through the method reference on every
        // call, not a value captured now.
        return LightenConfigOutService::getCurrentTime;
    }

    private static long getCurrentTime() {
        return com.ss.android.common.util.TimeUtils.currentTime();
    }

    public static void reportErrorCode(boolean isSuccess, String url, JSONObject rangeInfo) {
        // Public static entry that forwards its arguments unchanged to checkErrorCode.
        checkErrorCode(isSuccess, url, rangeInfo);
    }

    private static void checkErrorCode(boolean isSuccess, String url, JSONObject rangeInfo) {
        logErrorCode(isSuccess, rangeInfo);
        // A failure counts as sampled when the image_monitor_v2 switch is enabled in the APM
        // reporter or the build is a local test.
        boolean isSampled = ApmReporter.isEnabled("image_monitor_v2") || App.instance.isLocalTest();
        if (isSampled && !isSuccess) {
            // optInt yields 0 when err_code is missing or not a number; rangeInfo must be non-null
            // on failure, since it is dereferenced here.
            int errorCode = rangeInfo.optInt("err_code");
        }
    }

    private static void logErrorCode(boolean isSuccess, JSONObject rangeInfo) {
        if (!isSuccess) {
            int errorCode = rangeInfo.optInt("err_code");
        }
    }
}
