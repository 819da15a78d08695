// Stand-in for the Lighten image loader's global configuration: the clock that signed image URLs
// are checked against. No clock is configured here (null), so no URL is judged expired by it.
// The image pipeline settings read the app's Lighten config (LightenConfigs); the ones it has no
// counterpart for are unset (no size limit, switches off, no fetcher, pool params or monitor config).
package imageconfig;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.producers.NetworkFetcher;

import java.io.File;
import java.util.List;
import java.util.Map;

import lighten.config.LightenConfigs;
import listener.CacheEventListener;
import listener.ImageMonitorListener;

public final class ConversationQueryRequest {
    /** The time source for URL expiry checks. */
    public interface Clock {
        long currentTimeMillis();
    }

    private static final ConversationQueryRequest INSTANCE = new ConversationQueryRequest();

    private Clock clock;

    private ConversationQueryRequest() {
    }

    public static ConversationQueryRequest getInstance() {
        return INSTANCE;
    }

    public Clock getClock() {
        return clock;
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public Context getContext() {
        return LightenConfigs.INSTANCE.getContext();
    }

    public Bitmap.Config getBitmapConfig() {
        return LightenConfigs.INSTANCE.getBitmapConfig();
    }

    /** The bitmap cache's size limit; -1: unset. */
    public long getMaxCacheSize() {
        return -1;
    }

    public boolean isCacheTrackEnabled() {
        return Boolean.TRUE.equals(LightenConfigs.INSTANCE.getEnableMemoryCacheTracker());
    }

    public Object getCacheTrackConfig() {
        return null;
    }

    public boolean isCacheTrackLogEnabled() {
        return false;
    }

    public SoLoader getLibraryLoader() {
        return LightenConfigs.INSTANCE.getSoLoader();
    }

    public boolean isOptionalFlagEnabled() {
        return false;
    }

    public boolean isMemoryTrimEnabled() {
        return Boolean.TRUE.equals(LightenConfigs.INSTANCE.getTrimMemory());
    }

    public NetworkFetcher getNetworkFetcher() {
        return null;
    }

    public long getBitmapCacheSize() {
        return size(LightenConfigs.INSTANCE.getMaxBitmapMemoryCacheSize());
    }

    public long getEncodedCacheSize() {
        return size(LightenConfigs.INSTANCE.getMaxEncodedMemoryCacheSize());
    }

    public boolean isInspectorEnabled() {
        return false;
    }

    public boolean isMonitorEnabled() {
        return Boolean.TRUE.equals(LightenConfigs.INSTANCE.getEnableImageMonitor());
    }

    public File getCacheDir() {
        return LightenConfigs.INSTANCE.getDiskCacheDir();
    }

    public long getMainDiskCacheSize() {
        return size(LightenConfigs.INSTANCE.getMaxDiskCacheSize());
    }

    public long getSmallDiskCacheSize() {
        return size(LightenConfigs.INSTANCE.getSmallDiskMaxCacheSize());
    }

    public CacheEventListener getCacheEventListener() {
        return LightenConfigs.INSTANCE.getCacheEventListener();
    }

    public Map<String, Long> getCustomDiskCacheSizes() {
        return LightenConfigs.INSTANCE.getCustomDiskCacheConfigs();
    }

    public ImageMonitorListener getMonitorLogger() {
        return LightenConfigs.INSTANCE.getImageMonitorListener();
    }

    public Object getMonitorConfig() {
        return null;
    }

    public List<AnimationFrameScheduler> getFrameSchedulerEntries() {
        return LightenConfigs.INSTANCE.getAnimationFrameSchedulers();
    }

    public PoolParams getPoolParams() {
        return null;
    }

    public boolean isPipelineFlagEnabled() {
        return false;
    }

    public Boolean isDecodeOptionEnabled() {
        return false;
    }

    /** A size the config leaves unset (null) reads as 0: the pipeline's default. */
    private static long size(Long value) {
        return value == null ? 0 : value;
    }
}
