// Stand-in for the ads SDK's advertising-id provider: no advertising-id service runs here, so there is no info (null).
package gz0;

import android.content.Context;

public final class AdIdProvider {
    private AdIdProvider() {
    }

    public static AdIdInfo getInfo(Context context) {
        return null;
    }

    public static final class AdIdInfo {
        private final String adId;
        private final boolean trackingEnabled;

        public AdIdInfo(String adId, boolean trackingEnabled) {
            this.adId = adId;
            this.trackingEnabled = trackingEnabled;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isTrackingEnabled() {
            return trackingEnabled;
        }
    }
}
