/*
 * Drives the emoji choose panel end to end under Robolectric: a tapped system emoji cell is typed
 * into the input, and the panel's delete button sends a key code to it. RecordingInput stands in
 * for the chat input and records only inserted texts and sent key codes; its other methods do
 * nothing. The test builds an expanded panel in a fixed-size parent, refreshes it and lays it out.
 * It then taps the first grid cell and the delete button and checks what the input recorded.
 */
package app.ui.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

import java.util.ArrayList;
import java.util.List;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import emojimodel.EmojiListItem;
import kotlin.Unit;
import imsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiChoosePanelTest {

    /** The input the panel types into: records what it is given. */
    private static final class RecordingInput implements InputView {
        /**
         * Every insertText call, in order; one tap is expected to add exactly one entry.
         */
        final List<String> texts = new ArrayList<>();
        /**
         * Every key code passed to sendKeyCode, in order.
         */
        final List<Integer> keys = new ArrayList<>();

        @Override
        public void insertText(String text) {
            texts.add(text);
        }

        @Override
        public void sendKeyCode(int keyCode) {
            keys.add(keyCode);
        }

        @Override
        public void setMaxLength(int maxLength) {
        }

        @Override
        public void setHintText(String s) {
        }

        @Override
        public void resetInput() {
        }

        @Override
        public void bindInputState(EmojiListItem inputState) {
        }

        @Override
        public void hidePanel() {
        }

        @Override
        public void bindConversation(CommonModelMarkerTwo conversation, SendMessageViewModel.StickerPanelSource source) {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onStop() {
        }
    }

    @Test
    public void aTappedSystemEmojiGoesIntoTheInputAndDeleteSendsTheDeleteKey() {
        // The panel is built only after the app context has been set up.
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // A fixed 1080 by 1200 content size gives the panel room to lay out.
        activity.setContentView(parent, new ViewGroup.LayoutParams(1080, 1200));
        RecordingInput input = new RecordingInput();

        EmojiChoosePanel.Builder builder = new EmojiChoosePanel.Builder(input, parent, activity);
        builder.setExpanded(true);
        EmojiChoosePanel panel = builder.build();
        parent.addView(panel.getPanelView());
        panel.refreshPanel(false, false, false);
        // Measure and layout run by hand at the same 1080 by 1200 size. The main looper is then
        // idled, so any work the panel posted during refresh or layout runs before the grid is
        // looked up.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1200);
        ShadowLooper.idleMainLooper();

        RecyclerView grid = panel.getPanelView().findViewById(R.id.emoji_panel_rv);
        assertNotNull("the system emoji page shows its grid", grid);
        // A RecyclerView creates its cells only during layout, so the grid gets its own 1000 by
        // 1000 pass. Without it, getChildCount could be 0 and there would be no cell to tap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        assertTrue("the grid has emoji cells", grid.getChildCount() > 0);

        // Tapping the first cell of the system emoji page inserts that cell's emoji as text, once.
        grid.getChildAt(0).performClick();
        assertEquals(1, input.texts.size());
        assertEquals("😀", input.texts.get(0));

        panel.getPanelView().findViewById(R.id.emoji_delete_btn).performClick();
        // The delete button edits no text itself; it sends key code 67 through sendKeyCode.
        assertEquals(Integer.valueOf(67), input.keys.get(0));
        panel.release();
    }
}
