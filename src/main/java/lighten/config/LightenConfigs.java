/*
 * Exposes image-loading settings through one singleton, LightenConfigs.INSTANCE, whose getters
 * each read one value through a dedicated provider object. The static initializer builds 44
 * property references into delegatedProperties and wraps each provider's INSTANCE in a Kotlin
 * Lazy; no provider runs then, so the config service is first queried when a getter is called. On
 * that call Lazy.getValue invokes the provider, which asks ConfigServiceLocator.getService() for
 * the service and returns its value or null. The Lazy keeps that result for every later call, a
 * null included. Each getter casts the raw Lazy value to its declared return type.
 */
package lighten.config;

import app.util.Clock;

import image.model.ImageUrlSource;

import android.content.Context;
import android.graphics.Bitmap;

import listener.CacheEventListener;
import listener.ImageMonitorListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import imageconfig.AnimationFrameScheduler;
import imageconfig.ReactionPopup;
import imageconfig.SoLoader;
import imageconfig.EventMaps;
import com.bytedance.lighten.core.LightenConfig;

import kotlin.reflect.KProperty;

/** Image loading settings, each read once from the config out-service on first access. */
public final class LightenConfigs {

    /**
     * One property reference per setting; the getter that reads slot i also reads
     * delegatedProperties[i], so adding a setting in the middle means shifting every later index
     * in both places.
     */
    static final KProperty[] delegatedProperties;

    /**
     * The sole instance, assigned first in the static block, before the property array and the
     * Lazy fields exist.
     */
    public static final LightenConfigs INSTANCE;

    /**
     * Each Lazy field below wraps the provider with the matching name, is set once in the static
     * block, and after a successful first call holds that provider's result for the rest of the
     * process.
     */
    private static final Lazy lazyContext;

    private static final Lazy lazyBitmapConfig;

    private static final Lazy lazyPreDecodeFrameCount;

    private static final Lazy lazyImageFetcherFactory;

    private static final Lazy lazyDiskCacheDir;

    /**
     * The three cache-size Lazies below each hold a boxed Long or null, not a default size.
     */
    private static final Lazy lazyMaxBitmapMemoryCacheSize;

    private static final Lazy lazyMaxEncodedMemoryCacheSize;

    private static final Lazy lazyMaxDiskCacheSize;

    private static final Lazy lazySmallDiskMaxCacheSize;

    private static final Lazy lazyDebugLevel;

    private static final Lazy lazyForceInit;

    private static final Lazy lazyCacheKeyWithoutHost;

    private static final Lazy lazyCacheKeyOnlyPath;

    private static final Lazy lazyCacheNoHostAllowlist;

    private static final Lazy lazyEnableMemoryCacheTracker;

    private static final Lazy lazyConverterFactory;

    private static final Lazy lazyEnableImageMonitor;

    private static final Lazy lazyEnableMonitorLog;

    private static final Lazy lazyEnableOpt;

    private static final Lazy lazyImageMonitorListener;

    private static final Lazy lazyCacheEventListener;

    private static final Lazy lazyAnimationFrameSchedulers;

    private static final Lazy lazyTrimMemory;

    private static final Lazy lazySoLoader;

    private static final Lazy lazyEnablePieDecode;

    private static final Lazy lazyLigtenConfig;

    private static final Lazy lazyPkgName;

    private static final Lazy lazyInitialized;

    private static final Lazy lazyCustomDiskCacheConfigs;

    private static final Lazy lazyIsLocalTest;

    private static final Lazy lazyEnableFilterExpired;

    private static final Lazy lazyEnableFixInvalidRequest;

    private static final Lazy lazyServerClock;

    private static final Lazy lazyLoadAsyncDowngrade;

    private static final Lazy lazyCancelDowngrade;

    private static final Lazy lazyLowResEnable;

    private static final Lazy lazyEnableForceRunInSubThread;

    private static final Lazy lazyCurrentBtm;

    private static final Lazy lazyFixAttachEnable;

    private static final Lazy lazyFixBitmapMemoryCacheProducerANREnable;

    /**
     * Unlike the others, its provider returns a boxed int that is 0, never null, when no service
     * is found.
     */
    private static final Lazy lazyBitmapPoolMaxPoolSize;

    private static final Lazy lazyAnimatedHeifIndividualCacheEnabled;

    private static final Lazy lazySplitMemoryCacheEnabled;

    private static final Lazy lazyEmptyBuilderOpt;

    static {
        // Created before anything else in the block, so INSTANCE is already set when the rest of
        // the block runs.
        INSTANCE = new LightenConfigs();
        // Sized to 44, one slot per Lazy field; only slot 40 has an int getter descriptor, and the
        // rest are boxed or object types.
        KProperty[] properties = new KProperty[44];
        // Each entry pairs a property name with a JVM getter descriptor on the Kotlin class of
        // LightenConfigs, built through kotlin.jvm.internal.Reflection.
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_context", "getLazy_context()Landroid/content/Context;"));
        properties[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_bitmapConfig", "getLazy_bitmapConfig()Landroid/graphics/Bitmap$Config;"));
        properties[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_PreDecodeFrameCount", "getLazy_PreDecodeFrameCount()Ljava/lang/Integer;"));
        properties[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_ImageFetcherFactory", "getLazy_ImageFetcherFactory()Lcom/bytedance/lighten/core/ImageFetcherFactory;"));
        properties[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_DiskCacheDir", "getLazy_DiskCacheDir()Ljava/io/File;"));
        properties[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_MaxBitmapMemoryCacheSize", "getLazy_MaxBitmapMemoryCacheSize()Ljava/lang/Long;"));
        properties[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_MaxEncodedMemoryCacheSize", "getLazy_MaxEncodedMemoryCacheSize()Ljava/lang/Long;"));
        properties[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_MaxDiskCacheSize", "getLazy_MaxDiskCacheSize()Ljava/lang/Long;"));
        properties[8] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_SmallDiskMaxCacheSize", "getLazy_SmallDiskMaxCacheSize()Ljava/lang/Long;"));
        properties[9] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_DebugLevel", "getLazy_DebugLevel()Ljava/lang/Integer;"));
        properties[10] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_ForceInit", "getLazy_ForceInit()Ljava/lang/Boolean;"));
        properties[11] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_CacheKeyWithoutHost", "getLazy_CacheKeyWithoutHost()Ljava/lang/Boolean;"));
        properties[12] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_CacheKeyOnlyPath", "getLazy_CacheKeyOnlyPath()Ljava/lang/Boolean;"));
        properties[13] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_CacheNoHostAllowlist", "getLazy_CacheNoHostAllowlist()[Ljava/lang/String;"));
        properties[14] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_EnableMemoryCacheTracker", "getLazy_EnableMemoryCacheTracker()Ljava/lang/Boolean;"));
        properties[15] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_ConverterFactory", "getLazy_ConverterFactory()Lcom/bytedance/lighten/core/converter/Converter$Factory;"));
        properties[16] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_EnableImageMonitor", "getLazy_EnableImageMonitor()Ljava/lang/Boolean;"));
        properties[17] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_EnableMonitorLog", "getLazy_EnableMonitorLog()Ljava/lang/Boolean;"));
        properties[18] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_EnableOpt", "getLazy_EnableOpt()Ljava/lang/Boolean;"));
        properties[19] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_ImageMonitorListener", "getLazy_ImageMonitorListener()Lcom/bytedance/lighten/core/listener/ImageMonitorListener;"));
        properties[20] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_CacheEventListener", "getLazy_CacheEventListener()Lcom/bytedance/lighten/core/listener/CacheEventListener;"));
        properties[21] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_AnimationFrameSchedulers", "getLazy_AnimationFrameSchedulers()Ljava/util/List;"));
        properties[22] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_TrimMemory", "getLazy_TrimMemory()Ljava/lang/Boolean;"));
        properties[23] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_SoLoader", "getLazy_SoLoader()Lcom/bytedance/lighten/core/ISoLoader;"));
        properties[24] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_EnablePieDecode", "getLazy_EnablePieDecode()Ljava/lang/Boolean;"));
        properties[25] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_LigtenConfig", "getLazy_LigtenConfig()Lcom/bytedance/lighten/core/LightenConfig;"));
        properties[26] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_PkgName", "getLazy_PkgName()Ljava/lang/String;"));
        properties[27] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_Initialized", "getLazy_Initialized()Ljava/lang/Boolean;"));
        properties[28] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_customDiskCacheConfigs", "getLazy_customDiskCacheConfigs()Ljava/util/Map;"));
        properties[29] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_isLocalTest", "getLazy_isLocalTest()Ljava/lang/Boolean;"));
        properties[30] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_enableFilterExpired", "getLazy_enableFilterExpired()Ljava/lang/Boolean;"));
        properties[31] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_enableFixInvalidRequest", "getLazy_enableFixInvalidRequest()Ljava/lang/Boolean;"));
        properties[32] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_serverClock", "getLazy_serverClock()Lcom/bytedance/lighten/core/utils/IServerClock;"));
        properties[33] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_loadAsyncDowngrade", "getLazy_loadAsyncDowngrade()Ljava/lang/Boolean;"));
        properties[34] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_cancelDowngrade", "getLazy_cancelDowngrade()Ljava/lang/Boolean;"));
        properties[35] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_lowResEnable", "getLazy_lowResEnable()Ljava/lang/Boolean;"));
        properties[36] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_enableForceRunInSubThread", "getLazy_enableForceRunInSubThread()Ljava/lang/Boolean;"));
        properties[37] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_currentBtm", "getLazy_currentBtm()Lcom/bytedance/lighten/core/IBtmFetcher;"));
        properties[38] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_fixAttachEnable", "getLazy_fixAttachEnable()Ljava/lang/Boolean;"));
        properties[39] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_fixBitmapMemoryCacheProducerANREnable", "getLazy_fixBitmapMemoryCacheProducerANREnable()Ljava/lang/Boolean;"));
        properties[40] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "bitmapPoolMaxPoolSize", "getBitmapPoolMaxPoolSize()I"));
        properties[41] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_animated_heif_individual_cache_enabled", "getLazy_animated_heif_individual_cache_enabled()Ljava/lang/Boolean;"));
        properties[42] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "lazy_split_memory_cache_enabled", "getLazy_split_memory_cache_enabled()Ljava/lang/Boolean;"));
        properties[43] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightenConfigs.class), "emptyBuilderOpt", "getEmptyBuilderOpt()Ljava/lang/Boolean;"));
        // The field is assigned only after all 44 slots are filled.
        delegatedProperties = properties;
        // LazyKt.lazy only stores the provider: no provider runs and ConfigServiceLocator is not
        // touched during class initialization. The default lazy mode is synchronized, so racing
        // first calls run a provider once.
        lazyContext = LazyKt.lazy(ContextProvider.INSTANCE);
        lazyBitmapConfig = LazyKt.lazy(BitmapConfigProvider.INSTANCE);
        lazyPreDecodeFrameCount = LazyKt.lazy(PreDecodeFrameCountProvider.INSTANCE);
        lazyImageFetcherFactory = LazyKt.lazy(ImageFetcherFactoryProvider.INSTANCE);
        lazyDiskCacheDir = LazyKt.lazy(DiskCacheDirProvider.INSTANCE);
        lazyMaxBitmapMemoryCacheSize = LazyKt.lazy(MaxBitmapMemoryCacheSizeProvider.INSTANCE);
        lazyMaxEncodedMemoryCacheSize = LazyKt.lazy(MaxEncodedMemoryCacheSizeProvider.INSTANCE);
        lazyMaxDiskCacheSize = LazyKt.lazy(MaxDiskCacheSizeProvider.INSTANCE);
        lazySmallDiskMaxCacheSize = LazyKt.lazy(SmallDiskMaxCacheSizeProvider.INSTANCE);
        lazyDebugLevel = LazyKt.lazy(DebugLevelProvider.INSTANCE);
        lazyForceInit = LazyKt.lazy(ForceInitProvider.INSTANCE);
        lazyCacheKeyWithoutHost = LazyKt.lazy(CacheKeyWithoutHostProvider.INSTANCE);
        lazyCacheKeyOnlyPath = LazyKt.lazy(CacheKeyOnlyPathProvider.INSTANCE);
        lazyCacheNoHostAllowlist = LazyKt.lazy(CacheNoHostAllowlistProvider.INSTANCE);
        lazyEnableMemoryCacheTracker = LazyKt.lazy(EnableMemoryCacheTrackerProvider.INSTANCE);
        lazyConverterFactory = LazyKt.lazy(ConverterFactoryProvider.INSTANCE);
        lazyEnableImageMonitor = LazyKt.lazy(EnableImageMonitorProvider.INSTANCE);
        lazyEnableMonitorLog = LazyKt.lazy(EnableMonitorLogProvider.INSTANCE);
        lazyEnableOpt = LazyKt.lazy(EnableOptProvider.INSTANCE);
        lazyImageMonitorListener = LazyKt.lazy(ImageMonitorListenerProvider.INSTANCE);
        lazyCacheEventListener = LazyKt.lazy(CacheEventListenerProvider.INSTANCE);
        lazyAnimationFrameSchedulers = LazyKt.lazy(AnimationFrameSchedulersProvider.INSTANCE);
        lazyTrimMemory = LazyKt.lazy(TrimMemoryProvider.INSTANCE);
        lazySoLoader = LazyKt.lazy(SoLoaderProvider.INSTANCE);
        lazyEnablePieDecode = LazyKt.lazy(EnablePieDecodeProvider.INSTANCE);
        lazyLigtenConfig = LazyKt.lazy(LigtenConfigProvider.INSTANCE);
        lazyPkgName = LazyKt.lazy(PkgNameProvider.INSTANCE);
        lazyInitialized = LazyKt.lazy(InitializedProvider.INSTANCE);
        lazyCustomDiskCacheConfigs = LazyKt.lazy(CustomDiskCacheConfigsProvider.INSTANCE);
        lazyIsLocalTest = LazyKt.lazy(LocalTestProvider.INSTANCE);
        lazyEnableFilterExpired = LazyKt.lazy(EnableFilterExpiredProvider.INSTANCE);
        lazyEnableFixInvalidRequest = LazyKt.lazy(EnableFixInvalidRequestProvider.INSTANCE);
        lazyServerClock = LazyKt.lazy(ServerClockProvider.INSTANCE);
        lazyLoadAsyncDowngrade = LazyKt.lazy(LoadAsyncDowngradeProvider.INSTANCE);
        lazyCancelDowngrade = LazyKt.lazy(CancelDowngradeProvider.INSTANCE);
        lazyLowResEnable = LazyKt.lazy(LowResEnableProvider.INSTANCE);
        lazyEnableForceRunInSubThread = LazyKt.lazy(EnableForceRunInSubThreadProvider.INSTANCE);
        lazyCurrentBtm = LazyKt.lazy(CurrentBtmProvider.INSTANCE);
        lazyFixAttachEnable = LazyKt.lazy(FixAttachEnableProvider.INSTANCE);
        lazyFixBitmapMemoryCacheProducerANREnable = LazyKt.lazy(FixBitmapMemoryCacheProducerANREnableProvider.INSTANCE);
        // BitmapPoolMaxPoolSizeProvider implements raw Function0, so the value of this Lazy is the
        // Integer that its invoke boxes.
        lazyBitmapPoolMaxPoolSize = LazyKt.lazy(BitmapPoolMaxPoolSizeProvider.INSTANCE);
        lazyAnimatedHeifIndividualCacheEnabled = LazyKt.lazy(AnimatedHeifCacheProvider.INSTANCE);
        lazySplitMemoryCacheEnabled = LazyKt.lazy(SplitMemoryCacheEnabledProvider.INSTANCE);
        lazyEmptyBuilderOpt = LazyKt.lazy(EmptyBuilderOptProvider.INSTANCE);
    }

    /**
     * Private, so INSTANCE is the only object; all state is static.
     */
    private LightenConfigs() {
    }

    /**
     * Returns the Context from service.getContext() as cached on first call; a null cached while
     * no service existed stays null for the process.
     */
    public final Context getContext() {
        Lazy lazy = lazyContext;
        KProperty property = delegatedProperties[0];
        return (Context) lazy.getValue();
    }

    /**
     * Null when the service was absent at first call or when service.getBitmapConfig() itself
     * returned null; this getter cannot tell the two apart.
     */
    public final Bitmap.Config getBitmapConfig() {
        Lazy lazy = lazyBitmapConfig;
        KProperty property = delegatedProperties[1];
        return (Bitmap.Config) lazy.getValue();
    }

    /**
     * The boxed Integer can be null; assigning it to an int without a check throws
     * NullPointerException.
     */
    public final Integer getPreDecodeFrameCount() {
        Lazy lazy = lazyPreDecodeFrameCount;
        KProperty property = delegatedProperties[2];
        return (Integer) lazy.getValue();
    }

    /**
     * The image fetcher factory ImageFetcherFactoryProvider read from the config service.
     */
    public final EventMaps getImageFetcherFactory() {
        // Slot 3; the cast to EventMaps matches the type ImageFetcherFactoryProvider declares, so
        // any value that provider returns passes it.
        Lazy lazy = lazyImageFetcherFactory;
        KProperty property = delegatedProperties[3];
        return (EventMaps) lazy.getValue();
    }

    /**
     * The File is whatever the service returned at first call; this getter neither creates the
     * directory nor checks that it exists.
     */
    public final File getDiskCacheDir() {
        Lazy lazy = lazyDiskCacheDir;
        KProperty property = delegatedProperties[4];
        return (File) lazy.getValue();
    }

    /**
     * Boxed Long frozen at first call; later changes in the service are not seen here because the
     * Lazy never recomputes.
     */
    public final Long getMaxBitmapMemoryCacheSize() {
        Lazy lazy = lazyMaxBitmapMemoryCacheSize;
        KProperty property = delegatedProperties[5];
        return (Long) lazy.getValue();
    }

    /**
     * Cached the same way as the bitmap cache size; check for null before unboxing to long.
     */
    public final Long getMaxEncodedMemoryCacheSize() {
        Lazy lazy = lazyMaxEncodedMemoryCacheSize;
        KProperty property = delegatedProperties[6];
        return (Long) lazy.getValue();
    }

    /**
     * Units are whatever the service reports; no conversion or bounds check happens here.
     */
    public final Long getMaxDiskCacheSize() {
        Lazy lazy = lazyMaxDiskCacheSize;
        KProperty property = delegatedProperties[7];
        return (Long) lazy.getValue();
    }

    /**
     * Separate from getMaxDiskCacheSize(); each reads its own provider and Lazy, so one can be
     * null while the other is set.
     */
    public final Long getSmallDiskMaxCacheSize() {
        Lazy lazy = lazySmallDiskMaxCacheSize;
        KProperty property = delegatedProperties[8];
        return (Long) lazy.getValue();
    }

    /**
     * Boxed log level from service.getLogLevel(); unboxing a null here throws
     * NullPointerException.
     */
    public final Integer getDebugLevel() {
        Lazy lazy = lazyDebugLevel;
        KProperty property = delegatedProperties[9];
        return (Integer) lazy.getValue();
    }

    /**
     * Holds Boolean.TRUE, Boolean.FALSE or null; Boolean.TRUE.equals(...) treats null as false
     * without unboxing.
     */
    public final Boolean getForceInit() {
        Lazy lazy = lazyForceInit;
        KProperty property = delegatedProperties[10];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from service.isCacheKeyWithoutHost(); may be null, so using it directly in an if
     * unboxes it and can throw.
     */
    public final Boolean getCacheKeyWithoutHost() {
        Lazy lazy = lazyCacheKeyWithoutHost;
        KProperty property = delegatedProperties[11];
        return (Boolean) lazy.getValue();
    }

    /**
     * Independent of getCacheKeyWithoutHost(); the two flags are cached separately and may hold
     * different values.
     */
    public final Boolean getCacheKeyOnlyPath() {
        Lazy lazy = lazyCacheKeyOnlyPath;
        KProperty property = delegatedProperties[12];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the same array object on every call, so a caller that writes into it changes what
     * all later callers see.
     */
    public final String[] getCacheNoHostAllowlist() {
        Lazy lazy = lazyCacheNoHostAllowlist;
        KProperty property = delegatedProperties[13];
        return (String[]) lazy.getValue();
    }

    /**
     * Cached on first call from service.isMemoryCacheTrackerEnabled(); null if no service was
     * present then.
     */
    public final Boolean getEnableMemoryCacheTracker() {
        Lazy lazy = lazyEnableMemoryCacheTracker;
        KProperty property = delegatedProperties[14];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the factory from service.getModelFactory(); every caller gets the same reference,
     * since the Lazy hands out one object.
     */
    public final ImageUrlSource.ModelFactory getConverterFactory() {
        Lazy lazy = lazyConverterFactory;
        KProperty property = delegatedProperties[15];
        return (ImageUrlSource.ModelFactory) lazy.getValue();
    }

    /**
     * Cached from service.isMonitorEnabled(); separate from getEnableMonitorLog(), which reads a
     * different service method.
     */
    public final Boolean getEnableImageMonitor() {
        Lazy lazy = lazyEnableImageMonitor;
        KProperty property = delegatedProperties[16];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from service.isMonitorLogEnabled(); null when the service was missing at first
     * access.
     */
    public final Boolean getEnableMonitorLog() {
        Lazy lazy = lazyEnableMonitorLog;
        KProperty property = delegatedProperties[17];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from service.isOptEnabled(); it has its own provider and Lazy, apart from
     * getEmptyBuilderOpt().
     */
    public final Boolean getEnableOpt() {
        Lazy lazy = lazyEnableOpt;
        KProperty property = delegatedProperties[18];
        return (Boolean) lazy.getValue();
    }

    /**
     * One listener object fixed at first call; if service.getImageMonitorListener() later returns
     * another object, this getter still returns the first.
     */
    public final ImageMonitorListener getImageMonitorListener() {
        Lazy lazy = lazyImageMonitorListener;
        KProperty property = delegatedProperties[19];
        return (ImageMonitorListener) lazy.getValue();
    }

    /**
     * Null when no service existed at first call or when service.getCacheEventListener() returned
     * none; either way the null is kept.
     */
    public final CacheEventListener getCacheEventListener() {
        Lazy lazy = lazyCacheEventListener;
        KProperty property = delegatedProperties[20];
        return (CacheEventListener) lazy.getValue();
    }

    /**
     * The provider declares List<? extends AnimationFrameScheduler>, and the raw cast widens it to List<AnimationFrameScheduler>. Callers
     * should only read elements, never add them.
     */
    public final List<AnimationFrameScheduler> getAnimationFrameSchedulers() {
        // Slot 21; the same List reference comes back on every call.
        Lazy lazy = lazyAnimationFrameSchedulers;
        KProperty property = delegatedProperties[21];
        return (List) lazy.getValue();
    }

    /**
     * Cached from service.isTrimMemoryEnabled(); may be null, so check before unboxing.
     */
    public final Boolean getTrimMemory() {
        Lazy lazy = lazyTrimMemory;
        KProperty property = delegatedProperties[22];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the SoLoader from service.getSoLoader(), cached at first call and shared across
     * callers.
     */
    public final SoLoader getSoLoader() {
        Lazy lazy = lazySoLoader;
        KProperty property = delegatedProperties[23];
        return (SoLoader) lazy.getValue();
    }

    /**
     * Cached from service.isPieDecodeEnabled(); null if the service was absent at first access.
     */
    public final Boolean getEnablePieDecode() {
        Lazy lazy = lazyEnablePieDecode;
        KProperty property = delegatedProperties[24];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the LightenConfig from service.getLightenConfig(), one shared reference fixed at
     * first call.
     */
    public final LightenConfig getLigtenConfig() {
        Lazy lazy = lazyLigtenConfig;
        KProperty property = delegatedProperties[25];
        return (LightenConfig) lazy.getValue();
    }

    /**
     * Package name string from service.getAppPackageName(); null if the service was missing at
     * first call.
     */
    public final String getPkgName() {
        Lazy lazy = lazyPkgName;
        KProperty property = delegatedProperties[26];
        return (String) lazy.getValue();
    }

    /**
     * Caches service.getInitialized() at first call; if the service's answer changes afterwards,
     * this getter still returns the first one.
     */
    public final Boolean getInitialized() {
        Lazy lazy = lazyInitialized;
        KProperty property = delegatedProperties[27];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the map from service.getDiskCacheSizeMap() as one shared reference, so changes to it
     * are visible to all callers.
     */
    public final Map<String, Long> getCustomDiskCacheConfigs() {
        Lazy lazy = lazyCustomDiskCacheConfigs;
        KProperty property = delegatedProperties[28];
        return (Map) lazy.getValue();
    }

    /**
     * Returns a nullable Boolean despite the is prefix; null means no service at first call.
     */
    public final Boolean isLocalTest() {
        Lazy lazy = lazyIsLocalTest;
        KProperty property = delegatedProperties[29];
        return (Boolean) lazy.getValue();
    }

    /**
     * Non-null whenever a service existed at first call, because the provider boxes the result
     * with Boolean.valueOf.
     */
    public final Boolean getEnableFilterExpired() {
        Lazy lazy = lazyEnableFilterExpired;
        KProperty property = delegatedProperties[30];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached boxed service.isFixInvalidRequestEnabled(); a null here means only that no service
     * was located at first access.
     */
    public final Boolean getEnableFixInvalidRequest() {
        Lazy lazy = lazyEnableFixInvalidRequest;
        KProperty property = delegatedProperties[31];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the Clock from service.getClock(); the same clock object serves every call.
     */
    public final Clock getServerClock() {
        Lazy lazy = lazyServerClock;
        KProperty property = delegatedProperties[32];
        return (Clock) lazy.getValue();
    }

    /**
     * Non-null exactly when a service existed at first call, as the provider boxes the result with
     * Boolean.valueOf.
     */
    public final Boolean getLoadAsyncDowngrade() {
        Lazy lazy = lazyLoadAsyncDowngrade;
        KProperty property = delegatedProperties[33];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from service.isCancelDowngrade(); independent of getLoadAsyncDowngrade().
     */
    public final Boolean getCancelDowngrade() {
        Lazy lazy = lazyCancelDowngrade;
        KProperty property = delegatedProperties[34];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached boxed value of service.isLowResEnabled(); null only if the service was absent at
     * first call.
     */
    public final Boolean getLowResEnable() {
        Lazy lazy = lazyLowResEnable;
        KProperty property = delegatedProperties[35];
        return (Boolean) lazy.getValue();
    }

    /**
     * The first call may come from any thread; the synchronized Lazy runs the provider once even
     * when calls race.
     */
    public final Boolean getEnableForceRunInSubThread() {
        Lazy lazy = lazyEnableForceRunInSubThread;
        KProperty property = delegatedProperties[36];
        return (Boolean) lazy.getValue();
    }

    /**
     * Returns the ReactionPopup from service.getReactionPopup(), fixed at first call.
     */
    public final ReactionPopup getCurrentBtm() {
        Lazy lazy = lazyCurrentBtm;
        KProperty property = delegatedProperties[37];
        return (ReactionPopup) lazy.getValue();
    }

    /**
     * Cached boxed service.isFixAttachEnabled(); null only with no service at first access.
     */
    public final Boolean getFixAttachEnable() {
        Lazy lazy = lazyFixAttachEnable;
        KProperty property = delegatedProperties[38];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached boxed service.isFixBitmapMemoryCacheProducerAnrEnabled(); as with the other boxed
     * flags, null marks a missing service.
     */
    public final Boolean getFixBitmapMemoryCacheProducerANREnable() {
        Lazy lazy = lazyFixBitmapMemoryCacheProducerANREnable;
        KProperty property = delegatedProperties[39];
        return (Boolean) lazy.getValue();
    }

    /**
     * The only getter returning a primitive: the provider always boxes an int, 0 with no service,
     * so intValue() never sees null. With no service at first call, this returns 0 on every call.
     */
    public final int getBitmapPoolMaxPoolSize() {
        Lazy lazy = lazyBitmapPoolMaxPoolSize;
        KProperty property = delegatedProperties[40];
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * Cached boxed service.isAnimatedHeifIndividualCacheEnabled(); null only with no service at
     * first access.
     */
    public final Boolean getAnimatedHeifIndividualCacheEnabled() {
        Lazy lazy = lazyAnimatedHeifIndividualCacheEnabled;
        KProperty property = delegatedProperties[41];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from SplitMemoryCacheEnabledProvider, which boxes service.q(); null with no service
     * at first call.
     */
    public final Boolean getSplitMemoryCacheEnabled() {
        Lazy lazy = lazySplitMemoryCacheEnabled;
        KProperty property = delegatedProperties[42];
        return (Boolean) lazy.getValue();
    }

    /**
     * Cached from EmptyBuilderOptProvider in its own Lazy; null only with no service at first
     * call.
     */
    public final Boolean getEmptyBuilderOpt() {
        Lazy lazy = lazyEmptyBuilderOpt;
        KProperty property = delegatedProperties[43];
        return (Boolean) lazy.getValue();
    }
}
