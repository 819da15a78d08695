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
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.fackbook.imagepipeline.IImagePipelineOutService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import com.facebook.common.internal.Supplier;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.FetchState;

import imageconfig.ConversationQueryRequest;
import imageconfig.FrameSchedulerEntry;

import listeners.CacheEventListener;
import listeners.FrameListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sx0.q_2;

import ux0.m_2;

/**
 * Supplies image pipeline settings from the shared ConversationQueryRequest instance. The
 * deprecated static builder and the per-getter overrides below read the same config, so a change
 * to one path usually needs the same change in the other.
 */
@ServiceImpl
public class ImagePipelineConfigFactory implements IImagePipelineOutService {
    private ConversationQueryRequest config;

    public ImagePipelineConfigFactory() {
        config = ConversationQueryRequest.getInstance();
        // With no bitmap config, setup stops here: no max cache size, cache tracking, animation
        // scheduler or native loader is set up. The getters still work, and b() then returns null.
        if (config.getBitmapConfig() == null) return;
        configureMaxCacheSize(config);
        // The same tracking flags are applied again by configureMemoryAndThreads when building
        // through buildImagePipelineConfig.
        if (config.isCacheTrackEnabled()) sx0.k_2.h().k(true, config.getCacheTrackConfig());
        if (config.isCacheTrackLogEnabled()) sx0.k_2.h().j(true);
        registerAnimationScheduler(config);
        initNativeLoader(config);
    }

    @Deprecated
    static ux0.j_2 buildImagePipelineConfig(ConversationQueryRequest c) {
        // This only logs an error; building continues either way.
        if (pw0.c_2.c()) {
            LightenLog.errorWithExtra("ImagePipelineConfigFactory",
                    "getImagePipelineConfig", "Fresco has been initialized, lighten will override the fresco config!!!");
        }
        configureMaxCacheSize(c);
        ux0.j_2.b_2 builder = ux0.j_2.M(c.getContext())
                .b0(buildMainDiskCacheConfig(c))
                .g0(buildSmallCacheConfig(c))
                .W(configureMemoryLimit(c)).V(c.getBitmapConfig()).X(getTrueValue());
        builder.J().n(c.getExperimentFlag());
        configureMemory(c, builder);
        configureNetworkFetcher(c, builder);
        configureMemoryAndThreads(c, builder);
        configureDecoders(builder);
        configureFrameListeners(c, builder);

        // These are static registrations made outside the builder. They take effect even if the
        // returned config is never used, and they run again on every call.
        registerAnimationScheduler(c);
        initNativeLoader(c);

        applyOptionalFlag(c, builder);

        return builder.I();
    }

    public static Boolean getTrueValue() {
        return true;
    }

    /**
     * The same decoder chain is built again in u(); keep the two in step.
     */
    private static void configureDecoders(ux0.j_2.b_2 builder) {
        builder.a0(new wx0.d_2.b_2()
                .c(FormatDecoder.FORMAT, new FormatDecoder(), new FormatChecker())
                .c(HeifDecoder.HEIF_FORMAT,
                        new HeifDecoder.a_2(),
                        new HeifDecoder.HeifFormatDecoder(new PoolFactory(PoolConfig.newBuilder().build()).getPooledByteBufferFactory()))
                .d());
    }

    private static void initNativeLoader(ConversationQueryRequest c) {
        // Without a library loader, nothing is registered here.
        if (c.getLibraryLoader() == null) return;

        com.facebook.imageutils.c_2.c(new com.facebook.imageutils.c_2.a_2() {
            @Override
            public void loadLibrary(String s) {
                c.getLibraryLoader().loadLibrary(s);
            }
        });
    }

    private static void applyOptionalFlag(ConversationQueryRequest c, ux0.j_2.b_2 builder) {
        if (c.isOptionalFlagEnabled()) builder.J().o(true);
    }


    private static void configureMemory(ConversationQueryRequest c, ux0.j_2.b_2 builder) {
        if (c.isMemoryTrimEnabled()) {
            builder.c0(TypeFilter.getInstance());
            builder.e0(new PoolFactory(PoolConfig.newBuilder().setMemoryTrimmableRegistry(TypeFilter.getInstance()).build()));
        }
    }

    private static void configureMaxCacheSize(ConversationQueryRequest config) {
        // A negative size leaves the limit unset; zero is passed on as is.
        if (config.getMaxCacheSize() >= 0) {
            nx0.b_2.d(config.getMaxCacheSize());
        }
    }

    private static void configureNetworkFetcher(ConversationQueryRequest c, ux0.j_2.b_2 builder) {
        // A supplied fetcher is wrapped in EventReporter. Otherwise ky0.d_2 is tried, and any
        // Throwable from building it is dropped, so the builder gets no fetcher from this method.
        // f() builds the same default without catching.
        if (c.getNetworkFetcher() != null) {
            builder.d0(new EventReporter(c.getNetworkFetcher()));
        } else {
            try {
                builder.d0(new ky0.d_2());
            } catch (Throwable ignored) {

            }
        }
    }

    private static void configureMemoryAndThreads(ConversationQueryRequest config,
                                                  ux0.j_2.b_2 builder) {
        ActivityManager activityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Cache sizes are narrowed to int, so values above Integer.MAX_VALUE (about 2 GB) do not
        // survive the cast.
        builder.U(new ConsumerRequestContent(activityManager, (int) config.getBitmapCacheSize()));
        builder.Y(new FontItemView((int) config.getEncodedCacheSize()));
        if (config.isInspectorEnabled()) {
            builder.Z(BaseInspector.getInstance());
        }

        // These repeat the constructor's tracking setup for configs built through the static path.
        if (config.isCacheTrackEnabled()) sx0.k_2.h().k(true, config.getCacheTrackConfig());
        if (config.isCacheTrackLogEnabled()) sx0.k_2.h().j(true);
    }

    private static void configureFrameListeners(ConversationQueryRequest config, ux0.j_2.b_2 builder) {
        // Each call replaces the scheduler held by SchedulerHolder. h() does the same, so building
        // both ways leaves only the last scheduler.
        if (config.isMonitorEnabled()) {
            Set<com.facebook.imagepipeline.listener.RequestListener> listeners = new HashSet<>();
            SchedulerHolder.setScheduler(new AnimationScheduler());
            listeners.add(SchedulerHolder.getRequestListener());
            builder.f0(listeners);
            configureFrameworkOptions(config);
        }
    }

    /**
     * The cache lives in cacheDir/fresco_cache. A size of zero or less keeps the builder's default
     * size.
     */
    private static xv0.c_2 buildMainDiskCacheConfig(ConversationQueryRequest config) {
        xv0.c_2.b_2 builder =
                xv0.c_2.r(config.getContext())
                        .t(config.getCacheDir())
                        .s("fresco_cache");
        if (config.getMainDiskCacheSize() > 0) {
            builder.w(config.getMainDiskCacheSize());
        }
        builder.v(yv0.c_2.b());
        if (config.getCacheEventListener() != null) {
            builder.u(wrapCacheListener(config.getCacheEventListener()));
        }
        return builder.r();
    }

    /**
     * Forwards each cache event to the CacheEventListener method of the same meaning. The null
     * checks make a wrapper built around null do nothing.
     */
    private static wv0.d_2 wrapCacheListener(CacheEventListener listener) {
        return new wv0.d_2() {

            @Override
            public void f(wv0.c_2 data) {
                if (listener != null) listener.onAdd(data);
            }

            @Override
            public void c(wv0.c_2 data) {
                if (listener != null) listener.onHit(data);
            }

            @Override
            public void b(wv0.c_2 data) {
                if (listener != null) listener.onMiss(data);
            }

            @Override
            public void e(wv0.c_2 data) {
                if (listener != null) listener.onEvict(data);
            }

            @Override
            public void g(wv0.c_2 data) {
                if (listener != null) listener.onRead(data);
            }

            @Override
            public void h(wv0.c_2 data) {
                if (listener != null) listener.onWrite(data);
            }

            @Override
            public void d(wv0.c_2 data) {
                if (listener != null) listener.onRemove(data);
            }

            @Override
            public void a() {
                if (listener != null) listener.onClear();
            }
        };
    }

    /**
     * Builds one disk cache config per custom key, each under cacheDir/fresco_custom_cache/<key>.
     * Null keys are skipped. A null or non-positive size keeps the default size, e.g. {"a": 0L}
     * still yields an entry for "a". A null map gives an empty map, never null.
     */
    private static HashMap<String, xv0.c_2> configureMemoryLimit(ConversationQueryRequest config) {
        HashMap<String, xv0.c_2> map = new HashMap<>();
        Map<String, Long> customCache = config.getCustomDiskCacheSizes();
        if (customCache != null) {
            for (String key : customCache.keySet()) {
                if (key == null) {
                    continue;
                }
                long maxSize = customCache.get(key) == null ? 0L : customCache.get(key);
                xv0.c_2.b_2 builder =
                        xv0.c_2.r(config.getContext())
                                .t(new File(config.getCacheDir(), "fresco_custom_cache"))
                                .s(key);
                if (maxSize > 0) {
                    builder.w(customCache.get(key));
                }
                builder.v(yv0.c_2.b());
                if (config.getCacheEventListener() != null) {
                    builder.u(wrapCacheListener(config.getCacheEventListener()));
                }
                map.put(key, builder.r());
            }
        }
        return map;
    }

    /**
     * Shares the base directory with the main cache under its own name, so the two never collide
     * on disk.
     */
    private static xv0.c_2 buildSmallCacheConfig(ConversationQueryRequest config) {
        xv0.c_2.b_2 builder =
                xv0.c_2.r(config.getContext())
                        .t(config.getCacheDir())
                        .s("fresco_small_cache");
        if (config.getSmallDiskCacheSize() > 0) {
            builder.w(config.getSmallDiskCacheSize());
        }
        builder.v(yv0.c_2.b());
        if (config.getCacheEventListener() != null) {
            builder.u(wrapCacheListener(config.getCacheEventListener()));
        }
        return builder.r();
    }

    /**
     * Writes static state on s41.e_2. Both configureFrameListeners and h() call it, so it is
     * applied again each time.
     */
    private static void configureFrameworkOptions(ConversationQueryRequest config) {
        s41.e_2.l(config.getContext());
        s41.e_2.n(new ImageLogger(config.getMonitorLogger()));
        s41.e_2.o(false);
        s41.e_2.p(true);
        s41.e_2.m(config.getMonitorConfig());
    }

    private static void registerAnimationScheduler(final ConversationQueryRequest config) {
        // A custom scheduler is used only when callerContext is a HashMap whose
        // "frame_scheduler_id" is an Integer matching a configured entry. Every other case returns
        // null. With duplicate ids, the first entry wins.
        AnimatedDrawable2.n(new ix0.d_2() {
            @Override
            public com.facebook.fresco.animation.frame.FrameScheduler a(com.facebook.fresco.animation.backend.AnimationBackend animationContext, Object callerContext, com.facebook.imageformat.ImageFormat options, int frameCount) {
                if (!(callerContext instanceof HashMap)) {
                    return null;
                }
                if (config.getFrameSchedulerEntries() == null || config.getFrameSchedulerEntries().isEmpty()) {
                    return null;
                }
                HashMap map = (HashMap) callerContext;
                Object frameSchedulerId = map.get("frame_scheduler_id");
                if (!(frameSchedulerId instanceof Integer)) {
                    return null;
                }
                // The listener is optional; a value of any other type is treated as absent.
                Object frameListener = map.get("frame_scheduler_listener");
                FrameSchedulerEntry selectedEntry = null;
                for (FrameSchedulerEntry entry : config.getFrameSchedulerEntries()) {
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
                int[] frameToDraw = selectedEntry.getFrames();

                frameToDraw = filterFrameIndices(animationContext, frameToDraw,
                        frameListener instanceof FrameListener ? (FrameListener) frameListener : null);

                // The scheduler and the source get the same filtered array, so they agree on which
                // frames exist.
                FrameSchedulerImpl frameScheduler = new FrameSchedulerImpl(animationContext, frameToDraw);
                source.u(new LaunchConfig(frameToDraw, frameScheduler));
                return frameScheduler;
            }
        });
    }

    // Keeps in-range, non-repeating frame indices; the listener is told when any index was
    // dropped or the last frame is not among them.
    private static int[] filterFrameIndices(com.facebook.fresco.animation.backend.AnimationBackend animationContext, int[] frameToDraw,
                                            FrameListener listener) {
        // Example with frameCount 5 and input [0, 1, 1, 7, 3]: the repeated 1 and the out-of-range
        // 7 are dropped, the result is [0, 1, 3], and the listener is told. Empty input returns an
        // empty array, and the listener is told because the last frame is missing.
        final int frameCount = animationContext.getFrameCount();
        int last = -1;
        List<Integer> indexList = new ArrayList<>();
        boolean invalidIndices = false;
        for (int index : frameToDraw) {
            // Only back-to-back repeats are dropped: [0, 1, 0] is kept whole.
            if (index >= frameCount || index <= -1 || index == last) {
                invalidIndices = true;
            } else {
                indexList.add(index);
                last = index;
            }
        }

        // The last-frame check runs only when nothing was dropped, so the listener is called at
        // most once.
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
    public sx0.f_2 G() {
        return sx0.k_2.h();
    }

    @Override
    public sx0.h_2.d_2 w() {
        return new sx0.d_2();
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    @Override
    public xv0.c_2 n() {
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
    public Supplier<sx0.v_2> D() {
        ActivityManager activityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return new ConsumerRequestContent(activityManager, (int) config.getEncodedCacheSize());
    }

    @Override
    public ux0.e_2 O() {
        return new ux0.a_2(ux0.j_2.u().B().d());
    }

    @Override
    public Integer o() {
        return null;
    }

    @Override
    public ux0.f_2 B() {
        return new ux0.b_2(new ux0.d_2());
    }

    /**
     * Fixed value, independent of the config.
     */
    @Override
    public Integer d() {
        return 30000;
    }

    /**
     * Same choice as configureMemoryAndThreads makes for the builder.
     */
    @Override
    public q_2 L() {
        if (config.isInspectorEnabled()) {
            return BaseInspector.getInstance();
        }
        return sx0.y_2.o();
    }

    @Override
    public wx0.d_2 u() {
        return new wx0.d_2.b_2()
                .c(FormatDecoder.FORMAT, new FormatDecoder(), new FormatChecker())
                .c(HeifDecoder.HEIF_FORMAT,
                        new HeifDecoder.a_2(),
                        new HeifDecoder.HeifFormatDecoder(new PoolFactory(PoolConfig.newBuilder().build()).getPooledByteBufferFactory()))
                .d();
    }

    @Override
    public com.facebook.imagepipeline.transcoder.ImageTranscoderFactory q() {
        return null;
    }

    @Override
    public ux0.l_2 E() {
        ux0.l_2.b_2 builder = ux0.l_2.s(null);
        if (config.isOptionalFlagEnabled()) builder.o(true);
        return builder.m();
    }

    @Override
    public m_2 J() {
        m_2 helper = new m_2(ux0.j_2.u());
        if (config.isPipelineFlagEnabled()) {
            helper.S(true);
        }
        return helper;
    }

    private static Boolean getTrueSupplier() {
        return true;
    }

    @Override
    public Supplier<Boolean> c() {
        return ImagePipelineConfigFactory::getTrueSupplier;
    }

    @Override
    public Supplier<sx0.v_2> t() {
        ActivityManager mActivityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return new ConsumerRequestContent(mActivityManager, (int) config.getBitmapCacheSize());
    }

    @Override
    public qx0.d_2 g() {
        return null;
    }

    @Override
    public Integer A() {
        // Builds a new E() on each call.
        if (E().m()) return 1;
        return 0;
    }

    @Override
    public com.facebook.common.memory.MemoryTrimmableRegistry N() {
        if (config.isMemoryTrimEnabled()) {
            return TypeFilter.getInstance();
        }
        return com.facebook.common.memory.NoOpMemoryTrimmableRegistry.getInstance();
    }

    @Override
    public NetworkFetcher<? extends FetchState> f() {
        if (config.getNetworkFetcher() != null) {
            return new EventReporter(config.getNetworkFetcher());
        }
        return new ky0.d_2();
    }

    @Override
    public PoolFactory y() {
        if (config.isMemoryTrimEnabled()) {
            // Unlike configureMemory, this path also applies the config's pool params. It returns
            // null when memory trimming is off.
            return new PoolFactory(PoolConfig.newBuilder().setMemoryTrimmableRegistry(TypeFilter.getInstance())
                    .setBitmapPoolParams(config.getPoolParams()).build());
        }
        return null;
    }

    @Override
    public wx0.f_2 k() {
        return new wx0.h_2();
    }

    @Override
    public wx0.c_2 x() {
        return null;
    }

    @Override
    public Set<com.facebook.imagepipeline.listener.RequestListener> h() {
        // Returns null rather than an empty set when monitoring is off. Also replaces the
        // SchedulerHolder scheduler, like configureFrameListeners.
        if (config.isMonitorEnabled()) {
            Set<com.facebook.imagepipeline.listener.RequestListener> listeners = new HashSet<>();
            SchedulerHolder.setScheduler(new AnimationScheduler());
            listeners.add(SchedulerHolder.getRequestListener());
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
    public xv0.c_2 l() {
        return buildSmallCacheConfig(config);
    }

    @Override
    public HashMap<String, xv0.c_2> z() {
        return configureMemoryLimit(config);
    }

    @Override
    public Supplier<sx0.v_2> i() {
        // Without a context this returns null. t() and D() make the same system-service call
        // without this check.
        if (config.getContext() != null) {
            ActivityManager mActivityManager = (ActivityManager) config.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            return new ConsumerRequestContent(mActivityManager, (int) config.getBitmapCacheSize());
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
    public Supplier<sx0.v_2> s() {
        return null;
    }
}
