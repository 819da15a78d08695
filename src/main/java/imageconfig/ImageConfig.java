/*
 * Holds one instance's image-loading settings, with each value kept in its own ValueHolder that
 * ValueHolders.create builds from a singleton supplier reading a LightenConfigs getter. Each
 * getter takes its holder, fetches its property's entry in $$delegatedProperties by a fixed index,
 * and casts holder.getValue() to the declared type. Each setter passes its argument to
 * holder.setValue. Several values have a getter but no setter, so this class gives no way to
 * change them. Apart from the holders, cacheEnabled is a plain field that only the nested Builder
 * writes, during build.
 */
package imageconfig;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.util.Clock;
import app.util.ValueHolder;
import app.util.ValueHolders;
import image.model.ImageUrlSource;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import listener.CacheEventListener;
import listener.ImageMonitorListener;

// Each value starts from the matching LightenConfigs setting and can be overridden through its setter.
public final class ImageConfig {

    /**
     * Holds the Long behind getMaxDiskCacheSize and setMaxDiskCacheSize, which is paired with
     * entry 7 of $$delegatedProperties.
     */
    private final ValueHolder maxDiskCacheSize = ValueHolders.create(MaxDiskCacheSizeSupplier.INSTANCE);

    /**
     * Holds the Long for the encoded memory cache limit; its getter and setter use entry 6.
     */
    private final ValueHolder maxEncodedMemoryCacheSize = ValueHolders.create(MaxEncodedMemoryCacheSizeSupplier.INSTANCE);

    /**
     * Holds the list of AnimationFrameScheduler values; getAnimationFrameSchedulers and its setter
     * use entry 21.
     */
    private final ValueHolder animationFrameSchedulers = ValueHolders.create(AnimationFrameSchedulersSupplier.INSTANCE);

    /**
     * Read only through getAnimatedHeifIndividualCacheEnabled, at entry 38; this class declares no
     * setter for it.
     */
    private final ValueHolder animatedHeifIndividualCacheEnabled = ValueHolders.create(AnimatedHeifIndividualCacheEnabledSupplier.INSTANCE);

    /**
     * Holds the Bitmap.Config for getBitmapConfig and setBitmapConfig, at entry 1.
     */
    private final ValueHolder bitmapConfig = ValueHolders.create(BitmapConfigSupplier.INSTANCE);

    /**
     * Holds a boxed number that getBitmapPoolMaxPoolSize unboxes to an int, at entry 37; nothing
     * in this class writes it.
     */
    private final ValueHolder bitmapPoolMaxPoolSize = ValueHolders.create(BitmapPoolMaxPoolSizeSupplier.INSTANCE);

    /**
     * Holds the ReactionPopup returned by getBtmFetcher, at entry 34; there is no setter here.
     */
    private final ValueHolder btmFetcher = ValueHolders.create(BtmFetcherSupplier.INSTANCE);

    /**
     * Holds the CacheEventListener for getCacheEventListener and setCacheEventListener, at entry
     * 20.
     */
    private final ValueHolder cacheEventListener = ValueHolders.create(CacheEventListenerSupplier.INSTANCE);

    /**
     * Boolean flag behind getCacheKeyOnlyPath and setCacheKeyOnlyPath, at entry 12.
     */
    private final ValueHolder cacheKeyOnlyPath = ValueHolders.create(CacheKeyOnlyPathSupplier.INSTANCE);

    /**
     * Boolean flag behind getCacheKeyWithoutHost and setCacheKeyWithoutHost, at entry 11.
     */
    private final ValueHolder cacheKeyWithoutHost = ValueHolders.create(CacheKeyWithoutHostSupplier.INSTANCE);

    /**
     * Holds the String array behind getCacheNoHostAllowlist and setCacheNoHostAllowlist, at entry
     * 13.
     */
    private final ValueHolder cacheNoHostAllowlist = ValueHolders.create(CacheNoHostAllowlistSupplier.INSTANCE);

    /**
     * Boolean flag behind getCancelDowngradeDowngrade and its setter, at entry 31.
     */
    private final ValueHolder cancelDowngradeDowngrade = ValueHolders.create(CancelDowngradeDowngradeSupplier.INSTANCE);

    /**
     * Holds the ImageUrlSource.ModelFactory for getConverterFactory and setConverterFactory, at
     * entry 15.
     */
    private final ValueHolder converterFactory = ValueHolders.create(ConverterFactorySupplier.INSTANCE);

    /**
     * Holds the Android Context behind getContext and setContext, at entry 0.
     */
    private final ValueHolder context = ValueHolders.create(ContextSupplier.INSTANCE);

    /**
     * Holds the String-to-Long map for getCustomDiskCacheConfigs and setCustomDiskCacheConfigs, at
     * entry 25.
     */
    private final ValueHolder customDiskCacheConfigs = ValueHolders.create(CustomDiskCacheConfigsSupplier.INSTANCE);

    /**
     * Integer behind getDebugLevel and setDebugLevel, at entry 9.
     */
    private final ValueHolder debugLevel = ValueHolders.create(DebugLevelSupplier.INSTANCE);

    /**
     * File behind getDiskCacheDir and setDiskCacheDir, at entry 4.
     */
    private final ValueHolder diskCacheDir = ValueHolders.create(DiskCacheDirSupplier.INSTANCE);

    /**
     * Read only through getEmptyBuilderOpt, at entry 40; there is no setter here.
     */
    private final ValueHolder emptyBuilderOpt = ValueHolders.create(EmptyBuilderOptSupplier.INSTANCE);

    /**
     * Boolean behind getEnableFilterExpired and its setter, at entry 27.
     */
    private final ValueHolder enableFilterExpired = ValueHolders.create(EnableFilterExpiredSupplier.INSTANCE);

    private final ValueHolder enableFixBitmapMemoryCacheProducerANR = ValueHolders.create(EnableFixBitmapMemoryCacheProducerANRSupplier.INSTANCE);

    /**
     * Boolean behind getEnableFixInvalidRequest and its setter, at entry 28.
     */
    private final ValueHolder enableFixInvalidRequest = ValueHolders.create(EnableFixInvalidRequestSupplier.INSTANCE);

    /**
     * Boolean behind getEnableForceRunInSubThread and its setter, at entry 33.
     */
    private final ValueHolder enableForceRunInSubThread = ValueHolders.create(EnableForceRunInSubThreadSupplier.INSTANCE);

    /**
     * Boolean behind getEnableImageMonitor and setEnableImageMonitor, at entry 16.
     */
    private final ValueHolder enableImageMonitor = ValueHolders.create(EnableImageMonitorSupplier.INSTANCE);

    /**
     * Boolean behind getEnableMemoryCacheTracker and its setter, at entry 14.
     */
    private final ValueHolder enableMemoryCacheTracker = ValueHolders.create(EnableMemoryCacheTrackerSupplier.INSTANCE);

    /**
     * Boolean behind getEnableMonitorLog and setEnableMonitorLog, at entry 17.
     */
    private final ValueHolder enableMonitorLog = ValueHolders.create(EnableMonitorLogSupplier.INSTANCE);

    /**
     * Boolean behind getEnableOpt and setEnableOpt, at entry 18.
     */
    private final ValueHolder enableOpt = ValueHolders.create(EnableOptSupplier.INSTANCE);

    /**
     * Boolean behind getEnablePieDecode and setEnablePieDecode, at entry 24.
     */
    private final ValueHolder enablePieDecode = ValueHolders.create(EnablePieDecodeSupplier.INSTANCE);

    /**
     * Read only through getFixAttachEnable, at entry 35; there is no setter here.
     */
    private final ValueHolder fixAttachEnable = ValueHolders.create(FixAttachEnableSupplier.INSTANCE);

    /**
     * Boolean behind getForceInit and setForceInit, at entry 10.
     */
    private final ValueHolder forceInit = ValueHolders.create(ForceInitSupplier.INSTANCE);

    /**
     * Holds the EventMaps value behind getImageFetcherFactory and setImageFetcherFactory, at entry
     * 3.
     */
    private final ValueHolder imageFetcherFactory = ValueHolders.create(ImageFetcherFactorySupplier.INSTANCE);

    /**
     * Holds the ImageMonitorListener behind getImageMonitorListener and its setter, at entry 19.
     */
    private final ValueHolder imageMonitorListener = ValueHolders.create(ImageMonitorListenerSupplier.INSTANCE);

    /**
     * Boolean behind getLoadAsyncDowngrade and its setter, at entry 30.
     */
    private final ValueHolder loadAsyncDowngrade = ValueHolders.create(LoadAsyncDowngradeSupplier.INSTANCE);

    /**
     * Boolean behind getLocalTest and setLocalTest, at entry 26, whose property reference is named
     * isLocalTest.
     */
    private final ValueHolder isLocalTest = ValueHolders.create(LocalTestSupplier.INSTANCE);

    /**
     * Boolean behind getLowResEnable and setLowResEnable, at entry 32.
     */
    private final ValueHolder lowResEnable = ValueHolders.create(LowResEnableSupplier.INSTANCE);

    /**
     * Long behind getMaxBitmapMemoryCacheSize and its setter, at entry 5.
     */
    private final ValueHolder maxBitmapMemoryCacheSize = ValueHolders.create(MaxBitmapMemoryCacheSizeSupplier.INSTANCE);

    /**
     * Integer behind getPreDecodeFrameCount and its setter, at entry 2.
     */
    private final ValueHolder preDecodeFrameCount = ValueHolders.create(PreDecodeFrameCountSupplier.INSTANCE);

    /**
     * Holds the Clock behind getServerClock and setServerClock, at entry 29.
     */
    private final ValueHolder serverClock = ValueHolders.create(ServerClockSupplier.INSTANCE);

    /**
     * Long behind getSmallDiskMaxCacheSize and its setter, at entry 8.
     */
    private final ValueHolder smallDiskMaxCacheSize = ValueHolders.create(SmallDiskMaxCacheSizeSupplier.INSTANCE);

    /**
     * Holds the SoLoader behind getSoLoader and setSoLoader, at entry 23.
     */
    private final ValueHolder soLoader = ValueHolders.create(SoLoaderSupplier.INSTANCE);

    /**
     * Read only through getSplitMemoryCacheEnabled, at entry 39; there is no setter here.
     */
    private final ValueHolder splitMemoryCacheEnabled = ValueHolders.create(SplitMemoryCacheEnabledSupplier.INSTANCE);

    /**
     * Boolean behind getTrimMemory and setTrimMemory, at entry 22.
     */
    private final ValueHolder trimMemory = ValueHolders.create(TrimMemorySupplier.INSTANCE);

    /**
     * Holds one Kotlin property reference per delegated value, each built with
     * Reflection.mutableProperty1 from the property name and its JVM getter signature. Each
     * accessor picks its entry by a fixed index equal to its position here, running from 0 for
     * mContex to 40 for emptyBuilderOpt. Inserting or reordering entries shifts every later index
     * and makes accessors fetch the wrong reference, so new entries belong at the end.
     */
    static final KProperty[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mContex", "getMContex()Landroid/content/Context;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mBitmapConfig", "getMBitmapConfig()Landroid/graphics/Bitmap$Config;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mPreDecodeFrameCount", "getMPreDecodeFrameCount()Ljava/lang/Integer;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mImageFetcherFactory", "getMImageFetcherFactory()Lcom/bytedance/lighten/core/ImageFetcherFactory;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mDiskCacheDir", "getMDiskCacheDir()Ljava/io/File;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mMaxBitmapMemoryCacheSize", "getMMaxBitmapMemoryCacheSize()Ljava/lang/Long;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mMaxEncodedMemoryCacheSize", "getMMaxEncodedMemoryCacheSize()Ljava/lang/Long;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mMaxDiskCacheSize", "getMMaxDiskCacheSize()Ljava/lang/Long;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mSmallDiskMaxCacheSize", "getMSmallDiskMaxCacheSize()Ljava/lang/Long;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mDebugLevel", "getMDebugLevel()Ljava/lang/Integer;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mForceInit", "getMForceInit()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mCacheKeyWithoutHost", "getMCacheKeyWithoutHost()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mCacheKeyOnlyPath", "getMCacheKeyOnlyPath()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mCacheNoHostAllowlist", "getMCacheNoHostAllowlist()[Ljava/lang/String;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mEnableMemoryCacheTracker", "getMEnableMemoryCacheTracker()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mConverterFactory", "getMConverterFactory()Lcom/bytedance/lighten/core/converter/Converter$Factory;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mEnableImageMonitor", "getMEnableImageMonitor()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mEnableMonitorLog", "getMEnableMonitorLog()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mEnableOpt", "getMEnableOpt()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mImageMonitorListener", "getMImageMonitorListener()Lcom/bytedance/lighten/core/listener/ImageMonitorListener;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mCacheEventListener", "getMCacheEventListener()Lcom/bytedance/lighten/core/listener/CacheEventListener;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mAnimationFrameSchedulers", "getMAnimationFrameSchedulers()Ljava/util/List;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mTrimMemory", "getMTrimMemory()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mSoLoader", "getMSoLoader()Lcom/bytedance/lighten/core/ISoLoader;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "mEnablePieDecode", "getMEnablePieDecode()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "customDiskCacheConfigs", "getCustomDiskCacheConfigs()Ljava/util/Map;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "isLocalTest", "isLocalTest()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "enableFilterExpired", "getEnableFilterExpired()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "enableFixInvalidRequest", "getEnableFixInvalidRequest()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "serverClock", "getServerClock()Lcom/bytedance/lighten/core/utils/IServerClock;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "loadAsyncDowngrade", "getLoadAsyncDowngrade()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "cancelDowngradeDowngrade", "getCancelDowngradeDowngrade()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "lowResEnable", "getLowResEnable()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "enableForceRunInSubThread", "getEnableForceRunInSubThread()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "btmFetcher", "getBtmFetcher()Lcom/bytedance/lighten/core/IBtmFetcher;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "fixAttachEnable", "getFixAttachEnable()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "enableFixBitmapMemoryCacheProducerANR", "getEnableFixBitmapMemoryCacheProducerANR()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "bitmapPoolMaxPoolSize", "getBitmapPoolMaxPoolSize()I")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "animatedHeifIndividualCacheEnabled", "getAnimatedHeifIndividualCacheEnabled()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "splitMemoryCacheEnabled", "getSplitMemoryCacheEnabled()Ljava/lang/Boolean;")),

        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageConfig.class), "emptyBuilderOpt", "getEmptyBuilderOpt()Ljava/lang/Boolean;"))
    };

    /**
     * The cast to Context holds for any value written by setContext or supplied by
     * ContextSupplier, because both deal only in Context. If the holder yields null, the getter
     * returns null without error, because casting null never throws.
     */
    public final Context getContext() {
        ValueHolder holder = this.context;
        KProperty<?> property = $$delegatedProperties[0];
        return (Context) holder.getValue();
    }

    /**
     * Hands the new Context to the holder through setValue; getContext on this instance then reads
     * from that same holder.
     */
    public final void setContext(Context context) {
        ValueHolder holder = this.context;
        KProperty<?> property = $$delegatedProperties[0];
        holder.setValue(context);
    }

    /**
     * Casts to Bitmap.Config, the Android enum that picks the pixel format of decoded bitmaps.
     */
    public final Bitmap.Config getBitmapConfig() {
        ValueHolder holder = this.bitmapConfig;
        KProperty property = $$delegatedProperties[1];
        return (Bitmap.Config) holder.getValue();
    }

    /**
     * Passes the pixel format to the holder unchanged, with no check on which Bitmap.Config
     * constant is given.
     */
    public final void setBitmapConfig(Bitmap.Config bitmapConfig) {
        ValueHolder holder = this.bitmapConfig;
        KProperty provider = $$delegatedProperties[1];
        holder.setValue(bitmapConfig);
    }

    /**
     * Returns a boxed Integer. setPreDecodeFrameCount accepts null, so a caller that unboxes the
     * result can hit a NullPointerException.
     */
    public final Integer getPreDecodeFrameCount() {
        ValueHolder holder = this.preDecodeFrameCount;
        KProperty provider = $$delegatedProperties[2];
        return (Integer) holder.getValue();
    }

    public final void setPreDecodeFrameCount(Integer preDecodeFrameCount) {
        ValueHolder holder = this.preDecodeFrameCount;
        KProperty provider = $$delegatedProperties[2];
        holder.setValue(preDecodeFrameCount);
    }

    /**
     * Casts to EventMaps, the same type that ImageFetcherFactorySupplier returns, so the setter
     * and the supplier agree on the holder's type.
     */
    public final EventMaps getImageFetcherFactory() {
        ValueHolder holder = this.imageFetcherFactory;
        KProperty provider = $$delegatedProperties[3];
        return (EventMaps) holder.getValue();
    }

    public final void setImageFetcherFactory(EventMaps imageFetcherFactory) {
        ValueHolder holder = this.imageFetcherFactory;
        KProperty provider = $$delegatedProperties[3];
        holder.setValue(imageFetcherFactory);
    }

    /**
     * Returns the directory as a File; this getter neither creates the directory nor checks that
     * it exists.
     */
    public final File getDiskCacheDir() {
        ValueHolder holder = this.diskCacheDir;
        KProperty delegate = $$delegatedProperties[4];
        return (File) holder.getValue();
    }

    public final void setDiskCacheDir(File file) {
        ValueHolder holder = this.diskCacheDir;
        KProperty provider = $$delegatedProperties[4];
        holder.setValue(file);
    }

    /**
     * Returns a boxed Long. If null was stored through setMaxBitmapMemoryCacheSize, unboxing it at
     * the caller throws NullPointerException.
     */
    public final Long getMaxBitmapMemoryCacheSize() {
        ValueHolder holder = this.maxBitmapMemoryCacheSize;
        KProperty provider = $$delegatedProperties[5];
        return (Long) holder.getValue();
    }

    public final void setMaxBitmapMemoryCacheSize(Long maxBitmapMemoryCacheSize) {
        ValueHolder holder = this.maxBitmapMemoryCacheSize;
        KProperty provider = $$delegatedProperties[5];
        holder.setValue(maxBitmapMemoryCacheSize);
    }

    public final Long getMaxEncodedMemoryCacheSize() {
        ValueHolder holder = this.maxEncodedMemoryCacheSize;
        KProperty provider = $$delegatedProperties[6];
        return (Long) holder.getValue();
    }

    public final void setMaxEncodedMemoryCacheSize(Long maxEncodedMemoryCacheSize) {
        ValueHolder holder = this.maxEncodedMemoryCacheSize;
        KProperty provider = $$delegatedProperties[6];
        holder.setValue(maxEncodedMemoryCacheSize);
    }

    public final Long getMaxDiskCacheSize() {
        ValueHolder holder = this.maxDiskCacheSize;
        KProperty provider = $$delegatedProperties[7];
        return (Long) holder.getValue();
    }

    /**
     * Passes the Long through as given; this setter applies no range check, so a zero or negative
     * size reaches the holder unchanged.
     */
    public final void setMaxDiskCacheSize(Long maxDiskCacheSize) {
        ValueHolder holder = this.maxDiskCacheSize;
        KProperty provider = $$delegatedProperties[7];
        holder.setValue(maxDiskCacheSize);
    }

    public final Long getSmallDiskMaxCacheSize() {
        ValueHolder holder = this.smallDiskMaxCacheSize;
        KProperty provider = $$delegatedProperties[8];
        return (Long) holder.getValue();
    }

    public final void setSmallDiskMaxCacheSize(Long smallDiskMaxCacheSize) {
        ValueHolder holder = this.smallDiskMaxCacheSize;
        KProperty provider = $$delegatedProperties[8];
        holder.setValue(smallDiskMaxCacheSize);
    }

    public final Integer getDebugLevel() {
        ValueHolder holder = this.debugLevel;
        KProperty provider = $$delegatedProperties[9];
        return (Integer) holder.getValue();
    }

    /**
     * Stores the level as given, with no range check; a null Integer is accepted too.
     */
    public final void setDebugLevel(Integer debugLevel) {
        ValueHolder holder = this.debugLevel;
        KProperty provider = $$delegatedProperties[9];
        holder.setValue(debugLevel);
    }

    /**
     * Returns a boxed Boolean. Using it directly as an if condition unboxes it, which throws
     * NullPointerException if null was stored.
     */
    public final Boolean getForceInit() {
        ValueHolder holder = this.forceInit;
        KProperty provider = $$delegatedProperties[10];
        return (Boolean) holder.getValue();
    }

    public final void setForceInit(Boolean forceInit) {
        ValueHolder holder = this.forceInit;
        KProperty provider = $$delegatedProperties[10];
        holder.setValue(forceInit);
    }

    public final Boolean getCacheKeyWithoutHost() {
        ValueHolder holder = this.cacheKeyWithoutHost;
        KProperty provider = $$delegatedProperties[11];
        return (Boolean) holder.getValue();
    }

    public final void setCacheKeyWithoutHost(Boolean cacheKeyWithoutHost) {
        ValueHolder holder = this.cacheKeyWithoutHost;
        KProperty provider = $$delegatedProperties[11];
        holder.setValue(cacheKeyWithoutHost);
    }

    public final Boolean getCacheKeyOnlyPath() {
        ValueHolder holder = this.cacheKeyOnlyPath;
        KProperty provider = $$delegatedProperties[12];
        return (Boolean) holder.getValue();
    }

    public final void setCacheKeyOnlyPath(Boolean cacheKeyOnlyPath) {
        ValueHolder holder = this.cacheKeyOnlyPath;
        KProperty provider = $$delegatedProperties[12];
        holder.setValue(cacheKeyOnlyPath);
    }

    /**
     * Returns the array reference that the holder yields; this method makes no copy of it.
     */
    public final String[] getCacheNoHostAllowlist() {
        ValueHolder holder = this.cacheNoHostAllowlist;
        KProperty provider = $$delegatedProperties[13];
        return (String[]) holder.getValue();
    }

    /**
     * Stores the given array reference; this method does not copy it, and an empty array or null
     * is passed on as is.
     */
    public final void setCacheNoHostAllowlist(String[] allowlist) {
        ValueHolder holder = this.cacheNoHostAllowlist;
        KProperty provider = $$delegatedProperties[13];
        holder.setValue(allowlist);
    }

    public final Boolean getEnableMemoryCacheTracker() {
        ValueHolder holder = this.enableMemoryCacheTracker;
        KProperty provider = $$delegatedProperties[14];
        return (Boolean) holder.getValue();
    }

    public final void setEnableMemoryCacheTracker(Boolean enableMemoryCacheTracker) {
        ValueHolder holder = this.enableMemoryCacheTracker;
        KProperty provider = $$delegatedProperties[14];
        holder.setValue(enableMemoryCacheTracker);
    }

    /**
     * Casts to the nested ImageUrlSource.ModelFactory type, which is the type
     * ConverterFactorySupplier returns.
     */
    public final ImageUrlSource.ModelFactory getConverterFactory() {
        ValueHolder holder = this.converterFactory;
        KProperty provider = $$delegatedProperties[15];
        return (ImageUrlSource.ModelFactory) holder.getValue();
    }

    public final void setConverterFactory(ImageUrlSource.ModelFactory modelFactory) {
        ValueHolder holder = this.converterFactory;
        KProperty provider = $$delegatedProperties[15];
        holder.setValue(modelFactory);
    }

    public final Boolean getEnableImageMonitor() {
        ValueHolder holder = this.enableImageMonitor;
        KProperty provider = $$delegatedProperties[16];
        return (Boolean) holder.getValue();
    }

    public final void setEnableImageMonitor(Boolean enableImageMonitor) {
        ValueHolder holder = this.enableImageMonitor;
        KProperty provider = $$delegatedProperties[16];
        holder.setValue(enableImageMonitor);
    }

    public final Boolean getEnableMonitorLog() {
        ValueHolder holder = this.enableMonitorLog;
        KProperty provider = $$delegatedProperties[17];
        return (Boolean) holder.getValue();
    }

    public final void setEnableMonitorLog(Boolean enableMonitorLog) {
        ValueHolder holder = this.enableMonitorLog;
        KProperty provider = $$delegatedProperties[17];
        holder.setValue(enableMonitorLog);
    }

    public final Boolean getEnableOpt() {
        ValueHolder holder = this.enableOpt;
        KProperty provider = $$delegatedProperties[18];
        return (Boolean) holder.getValue();
    }

    public final void setEnableOpt(Boolean enableOpt) {
        ValueHolder holder = this.enableOpt;
        KProperty provider = $$delegatedProperties[18];
        holder.setValue(enableOpt);
    }

    /**
     * The listener may be null, because setImageMonitorListener takes any reference, null
     * included.
     */
    public final ImageMonitorListener getImageMonitorListener() {
        ValueHolder holder = this.imageMonitorListener;
        KProperty provider = $$delegatedProperties[19];
        return (ImageMonitorListener) holder.getValue();
    }

    public final void setImageMonitorListener(ImageMonitorListener imageMonitorListener) {
        ValueHolder holder = this.imageMonitorListener;
        KProperty provider = $$delegatedProperties[19];
        holder.setValue(imageMonitorListener);
    }

    public final CacheEventListener getCacheEventListener() {
        ValueHolder holder = this.cacheEventListener;
        KProperty provider = $$delegatedProperties[20];
        return (CacheEventListener) holder.getValue();
    }

    public final void setCacheEventListener(CacheEventListener cacheEventListener) {
        ValueHolder holder = this.cacheEventListener;
        KProperty provider = $$delegatedProperties[20];
        holder.setValue(cacheEventListener);
    }

    /**
     * Casts the held value to a raw List, an unchecked conversion to
     * List<AnimationFrameScheduler>. The elements are not checked here, so a wrong element type
     * would show up only where an element is used.
     */
    public final List<AnimationFrameScheduler> getAnimationFrameSchedulers() {
        ValueHolder holder = this.animationFrameSchedulers;
        KProperty provider = $$delegatedProperties[21];
        return (List) holder.getValue();
    }

    /**
     * Accepts a List of any AnimationFrameScheduler subtype; the getter returns it typed as
     * List<AnimationFrameScheduler>, which is sound for reading.
     */
    public final void setAnimationFrameSchedulers(List<? extends AnimationFrameScheduler> list) {
        ValueHolder holder = this.animationFrameSchedulers;
        KProperty provider = $$delegatedProperties[21];
        holder.setValue(list);
    }

    public final Boolean getTrimMemory() {
        ValueHolder holder = this.trimMemory;
        KProperty provider = $$delegatedProperties[22];
        return (Boolean) holder.getValue();
    }

    public final void setTrimMemory(Boolean trimMemory) {
        ValueHolder holder = this.trimMemory;
        KProperty provider = $$delegatedProperties[22];
        holder.setValue(trimMemory);
    }

    public final SoLoader getSoLoader() {
        ValueHolder holder = this.soLoader;
        KProperty provider = $$delegatedProperties[23];
        return (SoLoader) holder.getValue();
    }

    public final void setSoLoader(SoLoader soLoader) {
        ValueHolder holder = this.soLoader;
        KProperty provider = $$delegatedProperties[23];
        holder.setValue(soLoader);
    }

    public final Boolean getEnablePieDecode() {
        ValueHolder holder = this.enablePieDecode;
        KProperty provider = $$delegatedProperties[24];
        return (Boolean) holder.getValue();
    }

    public final void setEnablePieDecode(Boolean enablePieDecode) {
        ValueHolder holder = this.enablePieDecode;
        KProperty provider = $$delegatedProperties[24];
        holder.setValue(enablePieDecode);
    }

    /**
     * Makes an unchecked cast through a raw Map; the keys and values are not inspected here.
     */
    public final Map<String, Long> getCustomDiskCacheConfigs() {
        ValueHolder holder = this.customDiskCacheConfigs;
        KProperty provider = $$delegatedProperties[25];
        return (Map) holder.getValue();
    }

    /**
     * Stores the map reference as given; an empty map or null is passed to the holder without a
     * check.
     */
    public final void setCustomDiskCacheConfigs(Map<String, Long> map) {
        ValueHolder holder = this.customDiskCacheConfigs;
        KProperty provider = $$delegatedProperties[25];
        holder.setValue(map);
    }

    /**
     * Named getLocalTest, although its holder and property reference are named isLocalTest;
     * LocalTestSupplier reads LightenConfigs.isLocalTest.
     */
    public final Boolean getLocalTest() {
        ValueHolder holder = this.isLocalTest;
        KProperty provider = $$delegatedProperties[26];
        return (Boolean) holder.getValue();
    }

    public final void setLocalTest(Boolean localTest) {
        ValueHolder holder = this.isLocalTest;
        KProperty provider = $$delegatedProperties[26];
        holder.setValue(localTest);
    }

    public final Boolean getEnableFilterExpired() {
        ValueHolder holder = this.enableFilterExpired;
        KProperty provider = $$delegatedProperties[27];
        return (Boolean) holder.getValue();
    }

    public final void setEnableFilterExpired(Boolean enableFilterExpired) {
        ValueHolder holder = this.enableFilterExpired;
        KProperty provider = $$delegatedProperties[27];
        holder.setValue(enableFilterExpired);
    }

    public final Boolean getEnableFixInvalidRequest() {
        ValueHolder holder = this.enableFixInvalidRequest;
        KProperty provider = $$delegatedProperties[28];
        return (Boolean) holder.getValue();
    }

    public final void setEnableFixInvalidRequest(Boolean enableFixInvalidRequest) {
        ValueHolder holder = this.enableFixInvalidRequest;
        KProperty provider = $$delegatedProperties[28];
        holder.setValue(enableFixInvalidRequest);
    }

    /**
     * Casts to Clock, the type that ServerClockSupplier returns from
     * LightenConfigs.getServerClock.
     */
    public final Clock getServerClock() {
        ValueHolder holder = this.serverClock;
        KProperty provider = $$delegatedProperties[29];
        return (Clock) holder.getValue();
    }

    public final void setServerClock(Clock clock) {
        ValueHolder holder = this.serverClock;
        KProperty provider = $$delegatedProperties[29];
        holder.setValue(clock);
    }

    public final Boolean getLoadAsyncDowngrade() {
        ValueHolder holder = this.loadAsyncDowngrade;
        KProperty provider = $$delegatedProperties[30];
        return (Boolean) holder.getValue();
    }

    public final void setLoadAsyncDowngrade(Boolean loadAsyncDowngrade) {
        ValueHolder holder = this.loadAsyncDowngrade;
        KProperty provider = $$delegatedProperties[30];
        holder.setValue(loadAsyncDowngrade);
    }

    public final Boolean getCancelDowngradeDowngrade() {
        ValueHolder holder = this.cancelDowngradeDowngrade;
        KProperty provider = $$delegatedProperties[31];
        return (Boolean) holder.getValue();
    }

    public final void setCancelDowngradeDowngrade(Boolean cancelDowngradeDowngrade) {
        ValueHolder holder = this.cancelDowngradeDowngrade;
        KProperty provider = $$delegatedProperties[31];
        holder.setValue(cancelDowngradeDowngrade);
    }

    public final Boolean getLowResEnable() {
        ValueHolder holder = this.lowResEnable;
        KProperty provider = $$delegatedProperties[32];
        return (Boolean) holder.getValue();
    }

    public final void setLowResEnable(Boolean lowResEnable) {
        ValueHolder holder = this.lowResEnable;
        KProperty provider = $$delegatedProperties[32];
        holder.setValue(lowResEnable);
    }

    public final Boolean getEnableForceRunInSubThread() {
        ValueHolder holder = this.enableForceRunInSubThread;
        KProperty provider = $$delegatedProperties[33];
        return (Boolean) holder.getValue();
    }

    public final void setEnableForceRunInSubThread(Boolean enableForceRunInSubThread) {
        ValueHolder holder = this.enableForceRunInSubThread;
        KProperty provider = $$delegatedProperties[33];
        holder.setValue(enableForceRunInSubThread);
    }

    /**
     * Casts to ReactionPopup, the type that BtmFetcherSupplier gets from
     * LightenConfigs.getCurrentBtm; this class declares no setter for it.
     */
    public final ReactionPopup getBtmFetcher() {
        ValueHolder holder = this.btmFetcher;
        KProperty delegate = $$delegatedProperties[34];
        return (ReactionPopup) holder.getValue();
    }

    /**
     * Returns a boxed Boolean that only the holder's own source sets, since this class has no
     * setFixAttachEnable.
     */
    public final Boolean getFixAttachEnable() {
        ValueHolder holder = this.fixAttachEnable;
        KProperty provider = $$delegatedProperties[35];
        return (Boolean) holder.getValue();
    }

    /**
     * Casts to Number rather than Integer and unboxes with intValue, so a null in the holder
     * throws NullPointerException here. Nothing in this class writes the holder, so its value is
     * whatever ValueHolders.create set up from BitmapPoolMaxPoolSizeSupplier, which boxes an int.
     */
    public final int getBitmapPoolMaxPoolSize() {
        ValueHolder holder = this.bitmapPoolMaxPoolSize;
        KProperty provider = $$delegatedProperties[37];
        return ((Number) holder.getValue()).intValue();
    }

    /**
     * Read-only Boolean, cast from the holder built on AnimatedHeifIndividualCacheEnabledSupplier.
     */
    public final Boolean getAnimatedHeifIndividualCacheEnabled() {
        ValueHolder holder = this.animatedHeifIndividualCacheEnabled;
        KProperty delegate = $$delegatedProperties[38];
        return (Boolean) holder.getValue();
    }

    /**
     * Read-only Boolean, cast from the holder built on SplitMemoryCacheEnabledSupplier.
     */
    public final Boolean getSplitMemoryCacheEnabled() {
        ValueHolder holder = this.splitMemoryCacheEnabled;
        KProperty delegate = $$delegatedProperties[39];
        return (Boolean) holder.getValue();
    }

    /**
     * Read-only Boolean, cast from the holder built on EmptyBuilderOptSupplier.
     */
    public final Boolean getEmptyBuilderOpt() {
        ValueHolder holder = this.emptyBuilderOpt;
        KProperty delegate = $$delegatedProperties[40];
        return (Boolean) holder.getValue();
    }
    /** Whether a request made with this config may use the cache (ImageConfig.Builder.enableCache). */
    private boolean cacheEnabled = true;

    /**
     * Reports the flag that Builder.build copied in; an ImageConfig made with the default
     * constructor keeps the initial value true.
     */
    public final boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** Builds the options of one image request. */
    public static final class Builder {
        /**
         * Starts as true, so a Builder whose enableCache is never called builds a config that
         * allows caching.
         */
        private boolean cacheEnabled = true;

        /**
         * Sets the flag and returns this same Builder so calls can be chained; for example, new
         * Builder().enableCache(false).build() gives isCacheEnabled() == false.
         */
        public Builder enableCache(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * Creates a fresh ImageConfig and copies only cacheEnabled into it; every other value of
         * the result comes from that instance's own holders. Each call returns a new instance, so
         * one Builder can produce several configs.
         */
        public ImageConfig build() {
            ImageConfig config = new ImageConfig();
            // Writing the private field directly works because Builder is nested inside
            // ImageConfig, which offers no setter for cacheEnabled.
            config.cacheEnabled = cacheEnabled;
            return config;
        }
    }
}
