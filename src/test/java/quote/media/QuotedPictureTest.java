package quote.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import imageconfig.ImageLoaders;
import res.QuoteResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuotedPictureTest {

    @Test
    public void maskedPictureIsBlurredUnderTheOverlayAndBadge() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "half.png");
        Bitmap half = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                // Column 19 is the last black column, so pixel (19, 20) sits on the hard edge that
                // a blur softens.
                half.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            half.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UrlModel url = new UrlModel();
        url.setUrlList(Collections.singletonList("file://" + file.getAbsolutePath()));

        // Both pictures share the URL and the 40×40 size; only the mask flag differs.
        QuotedPicture masked = new QuotedPicture(url, 40, 40, true);
        QuotedPicture plain = new QuotedPicture(url, 40, 40, false);
        assertEquals(Integer.valueOf(QuoteResources.overlay), masked.getBackgroundRes());
        assertNotNull(masked.getIconBuilderBlock());
        assertNull(plain.getBackgroundRes());
        assertNull(plain.getIconBuilderBlock());

        // The masked request blurs: the hard black/white edge comes out grey.
        assertNotEquals(Color.BLACK, load(masked).getPixel(19, 20));
        // Without a blur, the edge pixel keeps the exact black it was written with, because PNG is
        // lossless.
        assertEquals(Color.BLACK, load(plain).getPixel(19, 20));
    }

    private static Bitmap load(QuotedPicture picture) throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The picture's config block is applied to the load request before it targets the view, so
        // any blur is part of the request.
        picture.getConfigBlock().invoke(ImageLoaders.load(picture.getImageModel().getUrlList())).into(view).display();
        // Loading finishes asynchronously, so this polls up to 100 times, 20 ms apart (about 2 s),
        // draining the main looper each time until a bitmap drawable is set.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no bitmap drawable arrived in time, this line throws and the test fails.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
