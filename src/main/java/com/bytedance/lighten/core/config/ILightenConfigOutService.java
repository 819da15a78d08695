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
 * LightenConfigOutService). The config providers read them by the short names; where a short name
 * stands for one of the named settings it returns that one, and a setting with no named
 * counterpart is unset (null, 0) unless an implementer overrides it.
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
    default Boolean a() { return null; }

    default Bitmap.Config b() { return getBitmapConfig(); }

    /** Debug (log) level. */
    default Integer c() { return getLogLevel(); }

    /** Loader optimisations on. */
    default Boolean d() { return null; }

    /** Animated HEIF individual cache. */
    default Boolean e() { return null; }

    default Long f() { return getMaxEncodedMemoryCacheSize(); }

    /** Cache key from the URL path only. */
    default Boolean g() { return null; }

    /** Disk cache sizes by cache name. */
    default Map<String, Long> i() { return getDiskCacheSizeMap(); }

    default Boolean j() { return null; }

    default Boolean k() { return null; }

    default Boolean l() { return null; }

    default Boolean m() { return getInitialized(); }

    default Boolean n() { return null; }

    default Boolean p() { return null; }

    default Boolean q() { return null; }

    default String r() { return getAppPackageName(); }

    default Boolean s() { return null; }

    default Long u() { return getSmallDiskMaxCacheSize(); }

    /** Frames decoded ahead in animations. */
    default Integer v() { return null; }

    default Boolean w() { return null; }

    /** Bitmap memory cache limit. */
    default Long z() { return null; }

    default Boolean B() { return null; }

    default Boolean C() { return null; }

    default Boolean D() { return isMonitorEnabled(); }

    default Boolean F() { return null; }

    /** Hosts whose URLs keep the host in the cache key. */
    default String[] G() { return null; }

    default File H() { return getDiskCacheDir(); }

    default Boolean J() { return null; }

    default Boolean K() { return null; }

    default Boolean L() { return null; }

    default Boolean M() { return null; }

    /** Bitmap pool size (0: the loader's own). */
    default int N() { return 0; }

    default Long O() { return getMaxDiskCacheSize(); }

    /** The loader's own settings object, when the app builds one. */
    default LightenConfig A() { return null; }

    default EventMaps E() { return getEventMaps(); }

    default ImageMonitorListener I() { return null; }

    default CacheEventListener P() { return null; }

    default ImageUrlSource.ModelFactory h() { return getModelFactory(); }

    default SoLoader o() { return null; }

    default List<AnimationFrameScheduler> t() { return null; }

    default ReactionPopup x() { return getReactionPopup(); }

    default Clock y() { return getClock(); }
}
