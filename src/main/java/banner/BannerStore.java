package banner;

import com.bytedance.keva.Keva;

/**
 * Remembers that the message-request banner was dismissed, under a key (the banner's own one by
 * default), so later layouts keep it hidden.
 */
public final class BannerStore {
    public static final BannerStore INSTANCE = new BannerStore();

    private static final String DEFAULT_KEY = "message_request_banner";

    private BannerStore() {
    }

    private static Keva repo() {
        return Keva.getRepo("banner_store");
    }

    public boolean isDismissed(String key) {
        return repo().getBoolean(key + "_dismissed", false);
    }

    public void markDismissed(String key) {
        repo().storeBoolean(key + "_dismissed", true);
    }

    /** isDismissed with its default argument: mask bit 1 gives the banner's own key. */
    public static boolean isDismissed$default(BannerStore store, String key, int mask, Object marker) {
        return store.isDismissed((mask & 1) != 0 ? DEFAULT_KEY : key);
    }

    /** markDismissed with its default argument: mask bit 1 gives the banner's own key. */
    public static void markDismissed$default(BannerStore store, String key, int mask, Object marker) {
        store.markDismissed((mask & 1) != 0 ? DEFAULT_KEY : key);
    }
}
