/*
 * Drives a chat notice host through one preshown sticker banner in a Robolectric activity. It
 * stores a flag value, adds the host fragment, shows a task that carries one sticker item, then
 * checks the bottom position, the banner's title text and its list count. A click on the close
 * icon must hide the banner and free the bottom position. Each step that can post work is followed
 * by idling the main looper, so the checks see its results.
 */
package sticker.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.im.notice.ChatNoticePosition;
import app.im.notice.ChatNoticeType;
import app.im.recommend.PreshownStickersTask;
import app.quavoria.QuavoRiaStickerSetMsg;
import app.sticker.preshown.StickerCategory;
import brameno.ChatNoticeHost;
import businessconfig.PreshownStickerData;
import com.bytedance.keva.Keva;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.PreshownStickerBanner;
import consumerresponse.ConsumerContentParam;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreshownStickerPresenterTest {

    @Test
    public void thePreshownStickerBannerShowsItsStickersAndTheCloseIconTakesItDown() throws Exception {
        // The value is stored before the activity and host are built, so any read during their
        // setup already finds it.
        Keva.getRepo("ab_test_values").storeInt("tt_im_display_suggested_stickers_in_chat_page", 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatNoticeHost host = new ChatNoticeHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // commitNow attaches the host at once, and the idle then runs whatever main-thread work
        // that posted before show is called.
        shadowOf(Looper.getMainLooper()).idle();

        QuavoRiaStickerSetMsg sticker = new QuavoRiaStickerSetMsg("s1", "set1", StickerCategory.STATIC.getValue(), null, null,
                "https://example.com/s1.png", 64, 64);
        ConsumerContentParam item = new ConsumerContentParam("s1", StickerCategory.STATIC.getValue(), null, sticker, null);
        host.show(new PreshownStickersTask(new PreshownStickerData("Say hi with a sticker", Collections.singletonList(item)), false));
        // The effects of show are checked only after the looper has run the work it posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ChatNoticeType.PRESHOWN_STICKERS, host.engine.currentType(ChatNoticePosition.BOTTOM));
        PreshownStickerBanner banner = host.find(PreshownStickerBanner.class);
        assertNotNull(banner);
        assertTrue(texts(banner).contains("Say hi with a sticker"));
        RecyclerView row = banner.findViewById(R.id.preshown_sticker_list);
        // One item in the task's list gives one row in the adapter.
        assertEquals(1, row.getAdapter().getItemCount());

        banner.findViewById(R.id.preshown_close_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the view and the engine must let go of the notice: a GONE banner that still held
        // the bottom position would fail the last check.
        assertEquals(View.GONE, banner.getVisibility());
        assertNotEquals(ChatNoticeType.PRESHOWN_STICKERS, host.engine.currentType(ChatNoticePosition.BOTTOM));
    }
}
