/*
 * Checks that a typing recommendation carrying one sticker result becomes the bottom chat notice
 * and fills the sticker banner's list. The test writes an experiment value into a Keva repo,
 * attaches a ChatNoticeHost fragment to a fresh activity, and switches the panel state view model
 * to OtherPanel. It then hands the host a TypingRecommendation and inspects both the notice engine
 * and the banner's RecyclerView. After each step that may post work, the main looper is idled so
 * the fragment and its notices settle before the next step reads them.
 */
package brameno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.im.notice.ChatNoticePosition;
import app.im.notice.ChatNoticeType;
import app.im.recommend.TypingRecommendation;
import com.bytedance.keva.Keva;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import panel.state.PanelType;

@RunWith(RobolectricTestRunner.class)
public class TypingRecommendationPanelTest {

    @Test
    public void stickersRecommendedForTheTypedTextShowOverTheKeyboard() throws Exception {
        // The value is written before the activity and host are built, so every later step already
        // runs with it set to 1.
        Keva.getRepo("ab_test_values").storeInt("im_keyword_sticker_suggestion", 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatNoticeHost host = new ChatNoticeHost();
        // commitNow attaches the host synchronously, so its views exist before the panel switch
        // and the notice below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // ViewModelProvider hands back whatever instance is stored under this exact key in the
        // host's store. The "assem_" prefix plus the class name reaches the instance kept under
        // that name rather than the provider's default key.
        new ViewModelProvider(host).get("assem_" + PanelStateViewModel.class.getName(), PanelStateViewModel.class)
                .switchPanel(PanelType.OtherPanel.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // A single sticker item, so the banner's list is later expected to hold exactly one entry.
        IMGiphyInfo giphy = new IMGiphyInfo("g1", "https://example.com/g1.gif", 64, 64, "gif", "wave", false, 1, null, false);
        // Only the one-element sticker list is checked afterwards; the empty strings, 0L and "q1"
        // are not read again by the test.
        host.show(new TypingRecommendation("", "", Collections.singletonList(giphy), 0L, "q1"));
        shadowOf(Looper.getMainLooper()).idle();

        // The recommendation must occupy the BOTTOM notice position, not merely exist somewhere in
        // the host.
        assertEquals(ChatNoticeType.TYPING_RECOMMENDATION, host.engine.currentType(ChatNoticePosition.BOTTOM));
        RecommendedStickerBanner<?> banner = host.find(RecommendedStickerBanner.class);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        RecyclerView row = banner.findViewById(R.id.suggestion_list);
        // One item in, one item out: the count matches the singleton list passed to show.
        assertEquals(1, row.getAdapter().getItemCount());
    }
}
