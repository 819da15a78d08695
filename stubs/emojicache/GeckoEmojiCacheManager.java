// Stand-in for the Gecko offline-resource SDK's small-emoji cache (an outside resource delivery host):
// the local file of an emoji key that the Gecko channel delivered, and its bitmap. No Gecko channel
// delivers anything here, so no key has a file.
package emojicache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GeckoEmojiCacheManager {
    /** The delivered file of the emoji key; "" when the channel holds none. */
    public String getEmojiPath(String key) {
        return "";
    }

    /** The emoji's bitmap decoded from its delivered file, or null when it has none. */
    public Bitmap getBitmap(String key) {
        String path = getEmojiPath(key);
        return path.length() == 0 ? null : BitmapFactory.decodeFile(path);
    }
}
