// Stand-in for the Fresco fork's image pipeline out-service (the image SDK's hook through which the app hands the
// pipeline its settings, one getter each, much like Fresco's ImagePipelineConfigInterface); the app implements it
// with the Lighten loader's ImagePipelineConfigFactory.
package com.fackbook.imagepipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.FileCacheFactory;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

import java.util.HashMap;
import java.util.Set;

public interface IImagePipelineOutService {
    Context getContext();

    /** Bitmap config. */
    Bitmap.Config b();

    /** Memory cache tracker. */
    sx0.MemoryCacheTracker G();

    /** Bitmap memory cache trim strategy. */
    MemoryCache.CacheTrimStrategy w();

    /** Main disk cache. */
    DiskCacheConfig n();

    /** Small image disk cache. */
    DiskCacheConfig l();

    /** Disk caches by key. */
    HashMap<String, DiskCacheConfig> z();

    Boolean K();

    Boolean M();

    /** Encoded memory cache params. */
    Supplier<MemoryCacheParams> D();

    /** Bitmap memory cache params. */
    Supplier<MemoryCacheParams> t();

    Supplier<MemoryCacheParams> i();

    Supplier<MemoryCacheParams> s();

    ExecutorSupplier O();

    /** Image transcoder type. */
    Integer o();

    FileCacheFactory B();

    /** Http connection timeout (ms). */
    Integer d();

    ImageCacheStatsTracker L();

    ImageDecoderConfig u();

    ImageTranscoderFactory q();

    ImagePipelineExperiments E();

    ux0.ImagePipelineFactory J();

    /** Whether prefetch is on. */
    Supplier<Boolean> c();

    PlatformBitmapFactory g();

    /** Memory chunk type. */
    Integer A();

    MemoryTrimmableRegistry N();

    NetworkFetcher<? extends FetchState> f();

    PoolFactory y();

    ProgressiveJpegConfig k();

    ImageDecoder x();

    Set<RequestListener> h();

    Boolean v();

    Boolean e();

    Boolean a();

    Long I();

    Boolean j();

    Boolean C();

    Boolean F();

    Boolean r();

    Boolean H();

    Boolean p();

    Boolean m();
}
