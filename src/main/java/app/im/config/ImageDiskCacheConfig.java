/*
 * Decides once, during class initialization, whether the image disk-cache option is on. It reads
 * the experiment value through a lazy holder and compares it with the fixed option 1. isEnabled
 * then returns that stored result for the life of the process.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ImageDiskCacheConfig {

    public static final ImageDiskCacheConfig INSTANCE = new ImageDiskCacheConfig();
    private static final List<String> imageDomains = CollectionsKt.listOf(new String[]{"image-sg.cdn-a.example", "image-va.cdn-a.example", "p0-dm-video-cover-private.us.cdn-a.example", "p0-dm-private.cdn-a.example", "p0-dm-private-useast2a.cdn-a.example", "p0-dm-private-va.cdn-a.example", "p0-dm-private-sg.cdn-a.example", "p16-dm-sticker-sign-va.cdn-b.example", "p16-dm-sticker-sign.cdn-c.example", "p16-dm-sticker-sign-useast2a.cdn-b.example", "p16-dm-sticker-sign-sg.cdn-b.example"});
    /**
     * Static fields initialize in textual order. INSTANCE must exist before this call, and
     * expValueLazy must be assigned before enabledFlag reads it; reordering these lines would
     * dereference null.
     */
    public static final int defaultOption = INSTANCE.fetchDefaultOption();
    private static final Lazy expValueLazy = LazyKt.lazy(ImageDiskCacheExpSupplier.INSTANCE);
    /**
     * This is evaluated eagerly, so loading the class triggers the experiment lookup. A value of 1
     * enables the option; any other value disables it.
     */
    private static final boolean enabledFlag = INSTANCE.getExpValue() == defaultOption;

    private ImageDiskCacheConfig() {
    }

    private final int fetchDefaultOption() {
        return 1;
    }

    public final int getExpValue() {
        return ((Number) expValueLazy.getValue()).intValue();
    }

    public final boolean isEnabled() {
        return enabledFlag;
    }
}
