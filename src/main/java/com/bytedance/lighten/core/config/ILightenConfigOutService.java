package com.bytedance.lighten.core.config;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.Clock;

import com.bytedance.lighten.core.LightenConfig;

import image.model.ImageUrlSource;

import com.facebook.imageformat.ImageFormat;

import imageconfig.AnimationFrameScheduler;
import imageconfig.CacheKeyProvider;
import imageconfig.ConversationQueryRequest;
import imageconfig.EventMaps;
import imageconfig.ReactionPopup;
import imageconfig.SoLoader;

import java.io.File;
import java.util.List;
import java.util.Map;

import lightenapi.ImageInterceptor;
import lightenapi.ImageReporter;

import listener.CacheEventListener;
import listener.ImageMonitorListener;

/**
 * Image loader settings that the app hands to Lighten (implemented by the app's
 * LightenConfigOutService). The config providers read them; a setting that LightenConfigOutService
 * does not give is unset (null, 0) unless an implementer overrides it.
 */
public interface ILightenConfigOutService {

    Context getContext();

    Bitmap.Config getBitmapConfig();

    Integer getLogLevel();

    File getDiskCacheDir();

    Long getMaxDiskCacheSize();

    Long getMaxEncodedMemoryCacheSize();

    Long getSmallDiskMaxCacheSize();

    String getAppPackageName();

    Boolean getInitialized();

    Map<String, Long> getDiskCacheSizeMap();

    Boolean isMonitorEnabled();

    /** The factory of the fetchers that download images. */
    EventMaps getEventMaps();

    /** The source of the page tracking id requests are tagged with. */
    ReactionPopup getReactionPopup();

    /** Makes image url sources from the app's image models. */
    ImageUrlSource.ModelFactory getModelFactory();

    /** The server-aligned clock expiry checks use. */
    Clock getClock();

    /** Image formats beyond the pipeline's own that the loader decodes. */
    List<ImageFormat> getImageFormatsToEnable();

    Boolean isDownsampleEnabled();

    Boolean isResizeEnabled();

    /** Prefixes of the image urls the loader treats as its CDN's. */
    String[] getUrlPrefixes();

    /** The loader's global configuration (its expiry clock). */
    ConversationQueryRequest getConversationQueryRequest();

    /** How long a cached image stays fresh (0: no expiry). */
    Long getCacheExpireTime();

    Boolean isWebpSupportEnabled();

    Boolean isProgressiveJpegEnabled();

    Boolean isVerboseLoggingEnabled();

    Boolean isHardwareDecodeEnabled();

    boolean enableMemoryCache();

    Boolean isBitmapPrepareEnabled();

    boolean enableEncodedCache();

    boolean enableSmallDiskCache();

    /** The app talks to the test (BOE) backend. */
    boolean isBoe();

    Integer getDecodeThreadCount();

    boolean enableAutoRotate();

    boolean enableRequestMonitor();

    /** What reports image loads to monitoring. */
    ImageReporter getImageReporter();

    /** Gives the key an image's uri is cached under. */
    CacheKeyProvider getCacheKeyProvider();

    /** Share of image loads reported (0: none sampled). */
    int getSampleRate();

    boolean enableCacheKeyReuse();

    boolean enablePartialFetch();

    boolean enableStrictMode();

    /** What may rewrite or stop a request before it loads, or null. */
    ImageInterceptor getImageInterceptor();

    boolean enableNetworkFetch();

    boolean enableRetry();

    Boolean isDiskCacheEnabled();

    /** Local test build. */
    default Boolean isLocalTest() { return null; }

    /** Loader optimisations on. */
    default Boolean isOptEnabled() { return null; }

    /** Animated HEIF individual cache. */
    default Boolean isAnimatedHeifIndividualCacheEnabled() { return null; }

    /** Cache key from the URL path only. */
    default Boolean isCacheKeyOnlyPath() { return null; }

    default Boolean isMemoryCacheTrackerEnabled() { return null; }

    default Boolean isLoadAsyncDowngrade() { return null; }

    default Boolean isCancelDowngrade() { return null; }

    default Boolean isPieDecodeEnabled() { return null; }

    default Boolean isFixBitmapMemoryCacheProducerAnrEnabled() { return null; }

    default Boolean q() { return null; }

    default Boolean isFixInvalidRequestEnabled() { return null; }

    /** Frames decoded ahead in animations. */
    default Integer getPreDecodeFrameCount() { return null; }

    default Boolean isLowResEnabled() { return null; }

    /** Bitmap memory cache limit. */
    default Long getMaxBitmapMemoryCacheSize() { return null; }

    default Boolean isFilterExpiredEnabled() { return null; }

    default Boolean isTrimMemoryEnabled() { return null; }

    default Boolean isForceInit() { return null; }

    /** Hosts whose URLs keep the host in the cache key. */
    default String[] getCacheNoHostAllowlist() { return null; }

    default Boolean isFixAttachEnabled() { return null; }

    default Boolean isForceRunInSubThreadEnabled() { return null; }

    default Boolean isCacheKeyWithoutHost() { return null; }

    default Boolean isMonitorLogEnabled() { return null; }

    /** Bitmap pool size (0: the loader's own). */
    default int getBitmapPoolMaxPoolSize() { return 0; }

    /** The loader's own settings object, when the app builds one. */
    default LightenConfig getLightenConfig() { return null; }

    default ImageMonitorListener getImageMonitorListener() { return null; }

    default CacheEventListener getCacheEventListener() { return null; }

    default SoLoader getSoLoader() { return null; }

    default List<AnimationFrameScheduler> getAnimationFrameSchedulers() { return null; }
}
