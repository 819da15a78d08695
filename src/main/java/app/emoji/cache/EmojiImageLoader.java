/*
 * Adapts the emoji cache manager to the ImageLoader interface. isSupported reports whether the
 * cache has a non-empty path for a key, and loadDrawable wraps the cached bitmap in a
 * BitmapDrawable. The tracing service is looked up once at construction through the service
 * locator. When it is present, every load with a usable context and key is bracketed by
 * startTracing and endTracing. Both calls get a GeckoSmallEmojiLoadEventKey built from the emoji
 * string, and the end body records whether a drawable was produced.
 */
package app.emoji.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.im.service.IIMService;

import tracing.TracingService;

import gecko.emoji.GeckoSmallEmojiLoadEventBody;
import gecko.emoji.GeckoSmallEmojiLoadEventKey;

import emojicache.GeckoEmojiCacheManager;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import im.chat.ui.EmojiPanelProvider;

public final class EmojiImageLoader implements ImageLoader {
    private final GeckoEmojiCacheManager emojiCacheManager;
    private final TracingService emojiService;

    public EmojiImageLoader(GeckoEmojiCacheManager geckoEmojiCacheManager) {
        Intrinsics.checkNotNullParameter(geckoEmojiCacheManager, "geckoEmojiCacheManager");
        this.emojiCacheManager = geckoEmojiCacheManager;
        // If the IM service or its block service is absent, emojiService stays null and every load
        // skips tracing instead of failing.
        IIMService iIMService = ServiceLocator.instance().get(IIMService.class);
        TracingService tracingService;
        if (iIMService != null) {
            EmojiPanelProvider blockService = iIMService.getBlockService();
            if (blockService != null) {
                tracingService = blockService.getEmojiTabs();
            } else {
                tracingService = null;
            }
        } else {
            tracingService = null;
        }
        this.emojiService = tracingService;
    }

    @Override
    public boolean isSupported(String str) {
        // A null key returns false without touching the cache, and a key whose cached path has
        // length 0 also counts as unsupported.
        if (str != null && this.emojiCacheManager.getEmojiPath(str).length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public Drawable loadDrawable(Context context, String str) {
        Bitmap bitmap;
        if (context == null || str == null || str.length() == 0) {
            return null;
        }
        TracingService tracingService = this.emojiService;
        if (tracingService != null) {
            // Under the Kotlin default-arguments convention, mask 2 sets bit 1, so the helper uses
            // the declared default for the second argument rather than the false passed here.
            TracingService.TracingServiceDefaults.startTracing$default(tracingService, new GeckoSmallEmojiLoadEventKey(str), false, 2, null);
        }
        // A cache miss, meaning a null bitmap, yields a null drawable. A hit is wrapped using the
        // context's resources, so the drawable takes on that display's density.
        BitmapDrawable bitmapDrawable = (str == null || (bitmap = this.emojiCacheManager.getBitmap(str)) == null) ? null : new BitmapDrawable(context.getResources(), bitmap);
        TracingService tracingService2 = this.emojiService;
        if (tracingService2 != null) {
            // Tracing is closed on misses too; the body's flag is true only when a drawable was
            // built.
            tracingService2.endTracing(new GeckoSmallEmojiLoadEventKey(str), new GeckoSmallEmojiLoadEventBody(bitmapDrawable != null));
        }
        return bitmapDrawable;
    }
}
