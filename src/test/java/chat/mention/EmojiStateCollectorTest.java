/*
 * Checks that the emoji state collector rewrites a shared input-button state flow as panels
 * change. Emitting the chatroom panel swaps the button icon to the keyboard resource. Emitting the
 * default panel puts back the very badge object the collector was built with. Each emit is a
 * suspend call made from Java with an explicit continuation, so it runs inside runBlocking.
 */
package chat.mention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.drawable.BadgeBuilder;
import app.resources.IconTokens;
import badges.StickerBadges;
import chatroom.ChatroomPanelType;
import inputarea.InputBtnUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import panel.state.PanelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiStateCollectorTest {

    @Test
    public void whileTheEmojiPanelShowsTheButtonOffersTheKeyboardAndOtherPanelsRestoreItsIcon() throws InterruptedException {
        BadgeBuilder normal = StickerBadges.normalBadge();
        // The flow starts with the normal badge as its icon, so the later assertSame shows that
        // the collector restores that exact instance.
        MutableStateFlow<InputBtnUiState> state = StateFlowKt.MutableStateFlow(
                new InputBtnUiState(normal, 0, false, 0f, 0f, null, false, null, 254, null));
        EmojiStateCollector collector = new EmojiStateCollector(state, normal);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> collector.emit(ChatroomPanelType.INSTANCE, cont));
        assertEquals(IconTokens.keyboardIcon, state.getValue().getIcon().getResId());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> collector.emit(PanelType.DefaultPanel.INSTANCE, cont));
        assertSame(normal, state.getValue().getIcon());
    }
}
