/*
 * Builds the Fresco image pipeline settings from the singleton ConversationQueryRequest in two
 * ways. The deprecated static buildImagePipelineConfig fills one ImagePipelineConfig.Builder in a
 * single pass. An instance, registered as an IImagePipelineOutService implementation, instead
 * answers one getter per pipeline setting. Both paths share the private helpers for disk caches,
 * cache-event forwarding, request listeners and decoders. Several helpers write process-wide
 * static state (the bitmap cache size limit, the memory cache tracker, the monitor listener
 * holder, the frame scheduler factory and the native loader hook), so running either path has
 * effects beyond the value it returns.
 */
package com.bytedance.lighten.loader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.util.LightenLog;

import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;

import codec.FormatChecker;
import codec.FormatDecoder;

import com.bytedance.fresco.heif.HeifDecoder;
import com.fackbook.imagepipeline.IImagePipelineOutService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import com.facebook.common.internal.Supplier;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.FetchState;

import imageconfig.ConversationQueryRequest;
import imageconfig.AnimationFrameScheduler;

import listener.CacheEventListener;
import listeners.FrameListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheTrimStrategy;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.cache.NoOpImageCacheStatsTracker;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.DiskStorageCacheFactory;
import com.facebook.imagepipeline.core.DynamicDefaultDiskStorageFactory;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.FileCacheFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;

import ux0.ImagePipelineFactory;

@ServiceImpl
public class ImagePipelineConfigFactory implements IImagePipelineOutService {
    /**
     * The getters call into this singleton each time they run, so they reflect its values at call
     * time rather than at construction.
     */
    private ConversationQueryRequest config;

    /**
     * Reads the singleton once. The static setup below runs only when a bitmap config is present.
     */
    public ImagePipelineConfigFactory() {
        config = ConversationQueryRequest.getInstance();
        // With no bitmap config, the cache size limit, tracker switches, frame scheduler and
        // native loader are left untouched, and b() will return null.
        if (config.getBitmapConfig() == null) return;
        configureMaxCacheSize(config);
        // These are the same tracker switches configureMemoryAndThreads applies, so building
        // through both paths turns them on twice with the same arguments.
        if (config.isCacheTrackEnabled()) sx0.MemoryCacheTrackerImpl.getInstance().setTrackEnabled(true, config.getCacheTrackConfig());
        if (config.isCacheTrackLogEnabled()) sx0.MemoryCacheTrackerImpl.getInstance().setLogEnabled(true);
        registerAnimationScheduler(config);
        initNativeLoader(config);
    }

    /**
     * Returns a built config only; applying it to Fresco is left to the caller. When Fresco is
     * already initialized it logs an error and carries on anyway.
     */
    @Deprecated
    static ImagePipelineConfig buildImagePipelineConfig(ConversationQueryRequest c) {
        if (Fresco.hasBeenInitialized()) {
            LightenLog.errorWithExtra("ImagePipelineConfigFactory",
                    "getImagePipelineConfig", "Fresco has been initialized, lighten will override the fresco config!!!");
        }
        configureMaxCacheSize(c);
        // Downsampling is switched on through getTrueValue, which always yields true.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(c.getContext())
                .setMainDiskCacheConfig(buildMainDiskCacheConfig(c))
                .setSmallImageDiskCacheConfig(buildSmallCacheConfig(c))
                .setBitmapsConfig(c.getBitmapConfig()).setDownsampleEnabled(getTrueValue());
        // The helpers run in order on the same builder. configureMemory may set a PoolFactory; the
        // decoders added later build their own default pool instead of using it.
        configureMemory(c, builder);
        configureNetworkFetcher(c, builder);
        configureMemoryAndThreads(c, builder);
        configureDecoders(builder);
        configureFrameListeners(c, builder);

        // These two calls change static hooks rather than the builder, so they take effect even if
        // the returned config is never used.
        registerAnimationScheduler(c);
        initNativeLoader(c);

        // Runs last, once every other builder setting is in place, and only touches the builder's
        // experiments section.
        applyOptionalFlag(c, builder);

        return builder.build();
    }

    /**
     * Shared by the downsample setting and by M(). It is boxed, so both callers get the same
     * Boolean value.
     */
    public static Boolean getTrueValue() {
        return true;
    }

    /**
     * Registers two decoding capabilities: FormatDecoder's format and HEIF. The HEIF decoder takes
     * its byte buffer factory from a freshly built default PoolFactory, independent of any pool
     * set by configureMemory. u() builds an identical config for the instance path.
     */
    private static void configureDecoders(ImagePipelineConfig.Builder builder) {
        builder.setImageDecoderConfig(ImageDecoderConfig.newBuilder()
                .addDecodingCapability(FormatDecoder.FORMAT, new FormatChecker(), new FormatDecoder())
                .addDecodingCapability(HeifDecoder.HEIF_FORMAT,
                        new HeifDecoder.HeifFormatChecker(),
                        new HeifDecoder.HeifFormatDecoder(new PoolFactory(PoolConfig.newBuilder().build()).getPooledByteBufferFactory()))
                .build());
    }

    /**
     * Does nothing without a loader. The wrapper reads c.getLibraryLoader() again on every
     * loadLibrary call instead of capturing the loader once.
     */
    private static void initNativeLoader(ConversationQueryRequest c) {
        if (c.getLibraryLoader() == null) return;

        com.facebook.imageutils.NativeLoaderHook.c(new com.facebook.imageutils.NativeLoaderHook.LibraryLoader() {
            @Override
            public void loadLibrary(String s) {
                c.getLibraryLoader().loadLibrary(s);
            }
        });
    }

    /**
     * When the flag is set, native code is disabled in the builder's experiments. E() applies the
     * same rule for the instance path.
     */
    private static void applyOptionalFlag(ConversationQueryRequest c, ImagePipelineConfig.Builder builder) {
        if (c.isOptionalFlagEnabled()) builder.experiment().setNativeCodeDisabled(true);
    }


    /**
     * One ImageMemoryTrimmableRegistry instance is given both to the builder and to the pool
     * config. When trimming is off, the builder keeps its own defaults for both.
     */
    private static void configureMemory(ConversationQueryRequest c, ImagePipelineConfig.Builder builder) {
        if (c.isMemoryTrimEnabled()) {
            builder.setMemoryTrimmableRegistry(ImageMemoryTrimmableRegistry.getInstance());
            builder.setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setMemoryTrimmableRegistry(ImageMemoryTrimmableRegistry.getInstance()).build()));
        }
    }

    /**
     * A negative size leaves the limit untouched, while zero is passed through. For example, -1
     * skips the call and 0 sets a limit of 0.
     */
    private static void configureMaxCacheSize(ConversationQueryRequest config) {
        if (config.getMaxCacheSize() >= 0) {
            nx0.BitmapCacheSizeLimit.setMaxSize(config.getMaxCacheSize());
        }
    }

    private static void configureNetworkFetcher(ConversationQueryRequest c, ImagePipelineConfig.Builder builder) {
        // A supplied fetcher is wrapped in ForwardingNetworkFetcher. Otherwise HttpUrlConnectionNetworkFetcher is tried, and any
        // Throwable from building it is dropped, so the builder gets no fetcher from this method.
        // f() builds the same default without catching.
        if (c.getNetworkFetcher() != null) {
            builder.setNetworkFetcher(new ForwardingNetworkFetcher(c.getNetworkFetcher()));
        } else {
            try {
                builder.setNetworkFetcher(new HttpUrlConnectionNetworkFetcher());
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Both cache sizes are narrowed from long to int. A value above Integer.MAX_VALUE keeps only
     * its low 32 bits; for example, 3000000000L becomes -1294967296.
     */
    private static void configureMemoryAndThreads(ConversationQueryRequest config,
                                                  ImagePipelineConfig.Builder builder) {
        ActivityManager activityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        builder.setBitmapMemoryCacheParamsSupplier(new BitmapMemoryCacheParamsSupplier(activityManager, (int) config.getBitmapCacheSize()));
        builder.setEncodedMemoryCacheParamsSupplier(new EncodedMemoryCacheParamsSupplier((int) config.getEncodedCacheSize()));
        // With the inspector off, the builder keeps its default stats tracker. L() instead returns
        // an explicit no-op tracker.
        if (config.isInspectorEnabled()) {
            builder.setImageCacheStatsTracker(ImageCacheStatsCounter.getInstance());
        }

        if (config.isCacheTrackEnabled()) sx0.MemoryCacheTrackerImpl.getInstance().setTrackEnabled(true, config.getCacheTrackConfig());
        if (config.isCacheTrackLogEnabled()) sx0.MemoryCacheTrackerImpl.getInstance().setLogEnabled(true);
    }

    private static void configureFrameListeners(ConversationQueryRequest config, ImagePipelineConfig.Builder builder) {
        // Each call replaces the listener held by ImageMonitorListenerHolder. h() does the same, so building
        // both ways leaves only the last listener.
        if (config.isMonitorEnabled()) {
            Set<com.facebook.imagepipeline.listener.RequestListener> listeners = new HashSet<>();
            ImageMonitorListenerHolder.setListener(new ImageMonitorRequestListener());
            listeners.add(ImageMonitorListenerHolder.getRequestListener());
            builder.setRequestListeners(listeners);
            configureFrameworkOptions(config);
        }
    }

    /**
     * The cache lives in "fresco_cache" under the configured cache directory. A size of zero or
     * less keeps DiskCacheConfig's default maximum. The no-op trimmable registry means disk trim
     * requests are ignored. Each call creates a new listener wrapper.
     */
    private static DiskCacheConfig buildMainDiskCacheConfig(ConversationQueryRequest config) {
        DiskCacheConfig.Builder builder =
                DiskCacheConfig.newBuilder(config.getContext())
                        .setBaseDirectoryPath(config.getCacheDir())
                        .setBaseDirectoryName("fresco_cache");
        if (config.getMainDiskCacheSize() > 0) {
            builder.setMaxCacheSize(config.getMainDiskCacheSize());
        }
        builder.setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance());
        if (config.getCacheEventListener() != null) {
            builder.setCacheEventListener(wrapCacheListener(config.getCacheEventListener()));
        }
        return builder.build();
    }

    /**
     * Adapts Fresco's cache callbacks to the project's listener. Names do not pair one to one: a
     * write success arrives as onAdd and a read exception as onRead, so the pairing in each
     * override is the contract. The per-callback null checks make a null listener a no-op.
     */
    private static com.facebook.cache.common.CacheEventListener wrapCacheListener(CacheEventListener listener) {
        return new com.facebook.cache.common.CacheEventListener() {

            @Override
            public void onWriteSuccess(CacheEvent data) {
                if (listener != null) listener.onAdd(data);
            }

            @Override
            public void onHit(CacheEvent data) {
                if (listener != null) listener.onHit(data);
            }

            @Override
            public void onMiss(CacheEvent data) {
                if (listener != null) listener.onMiss(data);
            }

            @Override
            public void onEviction(CacheEvent data) {
                if (listener != null) listener.onEvict(data);
            }

            @Override
            public void onReadException(CacheEvent data) {
                if (listener != null) listener.onRead(data);
            }

            @Override
            public void onWriteAttempt(CacheEvent data) {
                if (listener != null) listener.onWrite(data);
            }

            @Override
            public void onWriteException(CacheEvent data) {
                if (listener != null) listener.onRemove(data);
            }

            @Override
            public void onCleared() {
                if (listener != null) listener.onClear();
            }
        };
    }

    /**
     * Builds one config per non-null key, each in its own subdirectory named after the key under
     * cacheDir/fresco_custom_cache. A null map gives an empty map, and keys that are null are
     * skipped.
     */
    private static HashMap<String, DiskCacheConfig> buildCustomDiskCacheConfigs(ConversationQueryRequest config) {
        HashMap<String, DiskCacheConfig> map = new HashMap<>();
        Map<String, Long> customCache = config.getCustomDiskCacheSizes();
        if (customCache != null) {
            for (String key : customCache.keySet()) {
                if (key == null) {
                    continue;
                }
                long maxSize = customCache.get(key) == null ? 0L : customCache.get(key);
                DiskCacheConfig.Builder builder =
                        DiskCacheConfig.newBuilder(config.getContext())
                                .setBaseDirectoryPath(new File(config.getCacheDir(), "fresco_custom_cache"))
                                .setBaseDirectoryName(key);
                if (maxSize > 0) {
                    builder.setMaxCacheSize(customCache.get(key));
                }
                builder.setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance());
                if (config.getCacheEventListener() != null) {
                    builder.setCacheEventListener(wrapCacheListener(config.getCacheEventListener()));
                }
                map.put(key, builder.build());
            }
        }
        return map;
    }

    /**
     * Mirrors buildMainDiskCacheConfig, using the "fresco_small_cache" directory and the
     * small-cache size, with the same size, trim and listener rules.
     */
    private static DiskCacheConfig buildSmallCacheConfig(ConversationQueryRequest config) {
        DiskCacheConfig.Builder builder =
                DiskCacheConfig.newBuilder(config.getContext())
                        .setBaseDirectoryPath(config.getCacheDir())
                        .setBaseDirectoryName("fresco_small_cache");
        if (config.getSmallDiskCacheSize() > 0) {
            builder.setMaxCacheSize(config.getSmallDiskCacheSize());
        }
        builder.setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance());
        if (config.getCacheEventListener() != null) {
            builder.setCacheEventListener(wrapCacheListener(config.getCacheEventListener()));
        }
        return builder.build();
    }

    /**
     * Writes static state on s41.ImageMonitorSettings. Both configureFrameListeners and h() call it, so it is
     * applied again each time.
     */
    private static void configureFrameworkOptions(ConversationQueryRequest config) {
        s41.ImageMonitorSettings.setContext(config.getContext());
        s41.ImageMonitorSettings.setLogger(new ImageLogger(config.getMonitorLogger()));
        s41.ImageMonitorSettings.o(false);
        s41.ImageMonitorSettings.p(true);
        s41.ImageMonitorSettings.setMonitorConfig(config.getMonitorConfig());
    }

    /**
     * The registered factory returns null unless every step matches. The caller context must be a
     * HashMap, scheduler entries must exist, "frame_scheduler_id" must hold an Integer equal to an
     * entry's id, and the backend must yield a BitmapAnimationBackend. The config captured here is
     * queried again on every call.
     */
    private static void registerAnimationScheduler(final ConversationQueryRequest config) {
        ix0.FrameSchedulerFactory.register(new ix0.FrameSchedulerFactory() {
            @Override
            public com.facebook.fresco.animation.frame.FrameScheduler createFrameScheduler(com.facebook.fresco.animation.backend.AnimationBackend animationContext, Object callerContext, com.facebook.imageformat.ImageFormat options, int frameCount) {
                if (!(callerContext instanceof HashMap)) {
                    return null;
                }
                if (config.getFrameSchedulerEntries() == null || config.getFrameSchedulerEntries().isEmpty()) {
                    return null;
                }
                // The two map keys are the contract with whoever builds the caller context. The
                // listener key is optional: a value that is not a FrameListener simply means no
                // listener is notified.
                HashMap map = (HashMap) callerContext;
                Object frameSchedulerId = map.get("frame_scheduler_id");
                if (!(frameSchedulerId instanceof Integer)) {
                    return null;
                }
                Object frameListener = map.get("frame_scheduler_listener");
                AnimationFrameScheduler selectedEntry = null;
                // The first entry with a matching id wins, so later entries sharing that id are
                // never used.
                for (AnimationFrameScheduler entry : config.getFrameSchedulerEntries()) {
                    if ((int) frameSchedulerId == entry.getId()) {
                        selectedEntry = entry;
                        break;
                    }
                }
                if (selectedEntry == null) {
                    return null;
                }
                // Assumes the context is an AnimationBackendDelegate. Any other type throws ClassCastException here.
                com.facebook.fresco.animation.bitmap.BitmapAnimationBackend source = (com.facebook.fresco.animation.bitmap.BitmapAnimationBackend) ((com.facebook.fresco.animation.backend.AnimationBackendDelegate) animationContext).getAnimationBackend();
                if (source == null) {
                    return null;
                }
                // The entry's frame list is filtered against the backend's real frame count before
                // the scheduler receives it.
                int[] frameToDraw = selectedEntry.getFrames();

                frameToDraw = filterFrameIndices(animationContext, frameToDraw,
                        frameListener instanceof FrameListener ? (FrameListener) frameListener : null);

                return new FrameSchedulerImpl(animationContext, frameToDraw);
            }
        });
    }

    // Keeps in-range, non-repeating frame indices; the listener is told when any index was
    // dropped or the last frame is not among them.
    private static int[] filterFrameIndices(com.facebook.fresco.animation.backend.AnimationBackend animationContext, int[] frameToDraw,
                                            FrameListener listener) {
        // Only consecutive repeats count as repeats, because index is compared with last. With
        // frameCount 5, [0,1,1,4] becomes [0,1,4] and is flagged, while [0,2,0,4] is kept whole. A
        // null frame array throws NullPointerException in this loop.
        final int frameCount = animationContext.getFrameCount();
        int last = -1;
        List<Integer> indexList = new ArrayList<>();
        boolean invalidIndices = false;
        for (int index : frameToDraw) {
            if (index >= frameCount || index <= -1 || index == last) {
                invalidIndices = true;
            } else {
                indexList.add(index);
                last = index;
            }
        }

        // The last-frame check runs only when nothing was dropped. For example, with frameCount 5,
        // [0,2,3] is fully kept but flagged because 4 is missing. An empty array is also flagged
        // and yields an empty result. The listener always receives the unfiltered array.
        if (!invalidIndices) {
            boolean containsLastIndex = false;
            for (int index : frameToDraw) {
                if (index == frameCount - 1) {
                    containsLastIndex = true;
                    break;
                }
            }
            invalidIndices = !containsLastIndex;
        }

        if (invalidIndices && listener != null) {
            listener.onInvalidFrames(frameCount, frameToDraw);
        }

        int[] result = new int[indexList.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = indexList.get(i);
        }

        return result;
    }

    @Override
    public Bitmap.Config b() {
        return config.getBitmapConfig();
    }

    @Override
    public sx0.MemoryCacheTracker G() {
        return sx0.MemoryCacheTrackerImpl.getInstance();
    }

    @Override
    public MemoryCache.CacheTrimStrategy w() {
        return new BitmapMemoryCacheTrimStrategy();
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    /**
     * Builds a new DiskCacheConfig and listener wrapper on every call rather than caching one.
     */
    @Override
    public DiskCacheConfig n() {
        return buildMainDiskCacheConfig(config);
    }

    @Override
    public Boolean K() {
        return true;
    }

    @Override
    public Boolean M() {
        return getTrueValue();
    }

    @Override
    public Supplier<MemoryCacheParams> D() {
        ActivityManager activityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return new BitmapMemoryCacheParamsSupplier(activityManager, (int) config.getEncodedCacheSize());
    }

    @Override
    public ExecutorSupplier O() {
        return new DefaultExecutorSupplier(new PoolFactory(PoolConfig.newBuilder().build()).getFlexByteArrayPoolMaxNumThreads());
    }

    @Override
    public Integer o() {
        return null;
    }

    @Override
    public FileCacheFactory B() {
        return new DiskStorageCacheFactory(new DynamicDefaultDiskStorageFactory());
    }

    @Override
    public Integer d() {
        return 30000;
    }

    @Override
    public ImageCacheStatsTracker L() {
        if (config.isInspectorEnabled()) {
            return ImageCacheStatsCounter.getInstance();
        }
        return NoOpImageCacheStatsTracker.getInstance();
    }

    @Override
    public ImageDecoderConfig u() {
        return ImageDecoderConfig.newBuilder()
                .addDecodingCapability(FormatDecoder.FORMAT, new FormatChecker(), new FormatDecoder())
                .addDecodingCapability(HeifDecoder.HEIF_FORMAT,
                        new HeifDecoder.HeifFormatChecker(),
                        new HeifDecoder.HeifFormatDecoder(new PoolFactory(PoolConfig.newBuilder().build()).getPooledByteBufferFactory()))
                .build();
    }

    @Override
    public com.facebook.imagepipeline.transcoder.ImageTranscoderFactory q() {
        return null;
    }

    @Override
    public ImagePipelineExperiments E() {
        ImagePipelineExperiments.Builder builder = ImagePipelineExperiments.newBuilder(null);
        if (config.isOptionalFlagEnabled()) builder.setNativeCodeDisabled(true);
        return builder.build();
    }

    @Override
    public ImagePipelineFactory J() {
        // The wrapped pipeline config is built from the context alone, so none of this class's
        // cache, decoder or listener settings reach it.
        ImagePipelineFactory helper = new ImagePipelineFactory(ImagePipelineConfig.newBuilder(config.getContext()).build());
        if (config.isPipelineFlagEnabled()) {
            helper.S(true);
        }
        return helper;
    }

    private static Boolean getTrueSupplier() {
        return true;
    }

    /**
     * The supplier is a method reference, so every get() returns true.
     */
    @Override
    public Supplier<Boolean> c() {
        return ImagePipelineConfigFactory::getTrueSupplier;
    }

    /**
     * Throws a NullPointerException when the config has no context. i() builds the same supplier
     * but returns null in that case.
     */
    @Override
    public Supplier<MemoryCacheParams> t() {
        ActivityManager mActivityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return new BitmapMemoryCacheParamsSupplier(mActivityManager, (int) config.getBitmapCacheSize());
    }

    @Override
    public com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory g() {
        return null;
    }

    @Override
    public Integer A() {
        if (E().isNativeCodeDisabled()) return 1;
        return 0;
    }

    @Override
    public com.facebook.common.memory.MemoryTrimmableRegistry N() {
        if (config.isMemoryTrimEnabled()) {
            return ImageMemoryTrimmableRegistry.getInstance();
        }
        return com.facebook.common.memory.NoOpMemoryTrimmableRegistry.getInstance();
    }

    @Override
    public NetworkFetcher<? extends FetchState> f() {
        if (config.getNetworkFetcher() != null) {
            return new ForwardingNetworkFetcher(config.getNetworkFetcher());
        }
        return new HttpUrlConnectionNetworkFetcher();
    }

    @Override
    public PoolFactory y() {
        if (config.isMemoryTrimEnabled()) {
            return new PoolFactory(PoolConfig.newBuilder().setMemoryTrimmableRegistry(ImageMemoryTrimmableRegistry.getInstance())
                    .setBitmapPoolParams(config.getPoolParams()).build());
        }
        return null;
    }

    @Override
    public ProgressiveJpegConfig k() {
        return new SimpleProgressiveJpegConfig();
    }

    @Override
    public ImageDecoder x() {
        return null;
    }

    @Override
    public Set<com.facebook.imagepipeline.listener.RequestListener> h() {
        // Returns null rather than an empty set when monitoring is off. Also replaces the
        // ImageMonitorListenerHolder listener, like configureFrameListeners.
        if (config.isMonitorEnabled()) {
            Set<com.facebook.imagepipeline.listener.RequestListener> listeners = new HashSet<>();
            ImageMonitorListenerHolder.setListener(new ImageMonitorRequestListener());
            listeners.add(ImageMonitorListenerHolder.getRequestListener());
            configureFrameworkOptions(config);
            return listeners;
        }
        return null;
    }

    @Override
    public Boolean v() {
        return true;
    }

    @Override
    public DiskCacheConfig l() {
        return buildSmallCacheConfig(config);
    }

    @Override
    public HashMap<String, DiskCacheConfig> z() {
        return buildCustomDiskCacheConfigs(config);
    }

    @Override
    public Supplier<MemoryCacheParams> i() {
        if (config.getContext() != null) {
            ActivityManager mActivityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            return new BitmapMemoryCacheParamsSupplier(mActivityManager, (int) config.getBitmapCacheSize());
        }
        return null;
    }

    @Override
    public Boolean e() {
        return config.isDecodeOptionEnabled();
    }

    @Override
    public Boolean a() {
        return false;
    }

    @Override
    public Long I() {
        return 0L;
    }

    @Override
    public Boolean j() {
        return false;
    }

    @Override
    public Boolean C() {
        return false;
    }

    @Override
    public Boolean F() {
        return false;
    }

    @Override
    public Boolean r() {
        return false;
    }

    @Override
    public Boolean H() {
        return false;
    }

    @Override
    public Boolean p() {
        return false;
    }

    @Override
    public Boolean m() {
        return true;
    }

    @Override
    public Supplier<MemoryCacheParams> s() {
        return null;
    }
}
