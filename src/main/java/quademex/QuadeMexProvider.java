package quademex;

import com.bytedance.ies.abmock.SettingsManager;
import com.google.gson.annotations.SerializedName;

/**
 * The say-hi sticker the app sends for a user's greeting: the server setting "im_say_hi_sticker"
 * (its uri, sticker id, pack and owner); an empty sticker until the setting holds one.
 */
public final class QuadeMexProvider {
    public static final QuadeMexProvider INSTANCE = new QuadeMexProvider();

    private QuadeMexProvider() {
    }

    public SayHiSticker getSayHiSticker() {
        SayHiSticker sticker = (SayHiSticker) SettingsManager.d().j("im_say_hi_sticker", SayHiSticker.class, null);
        return sticker != null ? sticker : new SayHiSticker();
    }

    public static final class SayHiSticker {
        @SerializedName("uri")
        private String uri = "";
        @SerializedName("sticker_id")
        private long stickerId;
        @SerializedName("pack_id")
        private long packId;
        @SerializedName("owner_id")
        private long ownerId;

        public String getUri() {
            return uri;
        }

        public long getStickerId() {
            return stickerId;
        }

        public long getPackId() {
            return packId;
        }

        public long getOwnerId() {
            return ownerId;
        }
    }
}
