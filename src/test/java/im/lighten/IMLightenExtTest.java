/*
 * Exercises displayAvatarWithMonitorAndRetryOnExpiry with a load that has no URL. The test writes
 * a red 8×8 PNG to the cache directory and sets it as the stored user's medium avatar. The fetcher
 * passed in records each call and hands it to the real user service. Once the view holds a bitmap,
 * the test checks for exactly one refresh fetch with scene USER_AVATAR_EXPIRED, that the update
 * callback got the new URL, and that the shown pixel is red. A second request made while the
 * refresh mark is held must fetch nothing.
 */
package im.lighten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.api.service.IMUserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.contact.UserCallback;
import im.scene.ImScene;
import imageconfig.ImageLoaders;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IMLightenExtTest {

    /** An avatar request with no usable URL fetches the user once, shows the user's new avatar, and is not fetched twice meanwhile. */
    @Test
    public void anExpiredAvatarIsFetchedAgainOnceAndShownFromTheUsersNewAvatar() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the pixels are
            // stored exactly.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String newUrl = "file://" + file.getAbsolutePath();
        UrlModel avatar = new UrlModel();
        avatar.setUrlList(Collections.singletonList(newUrl));
        IMUser user = new IMUser();
        user.setUid("lighten-avatar-1");
        user.setAvatarMedium(avatar);
        IMUserService users = IMContactApi.get().getUserService();
        users.updateUsers(Collections.singletonList(user));

        List<String> fetches = new ArrayList<>();
        List<String> updated = new ArrayList<>();
        // Each call is recorded as one string of uid, refresh flag and scene, so a single list
        // comparison checks all three.
        Function5<String, String, Boolean, ImScene, UserCallback, Unit> fetcher = (uid, secUid, refresh, scene, callback) -> {
            fetches.add(uid + " " + refresh + " " + scene);
            users.fetchUser(uid, secUid, refresh, scene, callback);
            return Unit.INSTANCE;
        };
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        try {
            // load((String) null) gives a request with no URL; the user is fetched again and the
            // callback receives the URL from the refreshed user.
            IMLightenExtKt.displayAvatarWithMonitorAndRetryOnExpiry(ImageLoaders.load((String) null).into(view), "avatar",
                    "lighten-avatar-1", 2, false, fetcher, TagCachePolicy.None.INSTANCE, null, url -> {
                        updated.add(url);
                        return Unit.INSTANCE;
                    });
            // Waits up to 100 × 20 ms = 2 s for a BitmapDrawable, idling the main looper so posted
            // loads and callbacks run.
            for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Collections.singletonList("lighten-avatar-1 true USER_AVATAR_EXPIRED"), fetches);
            assertEquals(Collections.singletonList(newUrl), updated);
            assertTrue(view.getDrawable() instanceof BitmapDrawable);
            // The centre pixel of the 8×8 image being red shows that the view holds the file's
            // image, not some other drawable.
            assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4));

            // While the user's avatar is being fetched again, another expired request for it fetches nothing.
            IMLightenExtKt.displayAvatarWithMonitorAndRetryOnExpiry(ImageLoaders.load((String) null).into(new ImageView(RuntimeEnvironment.getApplication())),
                    "avatar", "lighten-avatar-1", 2, false, fetcher, TagCachePolicy.None.INSTANCE, null, null);
            // Still one fetch: the first refresh mark has not been cleared yet, so this request
            // does not fetch again.
            assertEquals(1, fetches.size());
        } finally {
            // Storing the user again ends its avatar refresh mark.
            users.updateUsers(Collections.singletonList(user));
        }
    }
}
