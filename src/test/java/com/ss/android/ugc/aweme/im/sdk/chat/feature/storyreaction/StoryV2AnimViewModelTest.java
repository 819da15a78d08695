/*
 * Checks which quote message the story animation view model marks as current, and that it stores
 * the animated index per conversation in Keva. The first view model sees a batch of one plain and
 * two quote messages and picks quote-5. After clearing, the stored index is 5. A second view model
 * on the same store does not mark an older quote with index 3.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.bytedance.keva.Keva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.rx.StateStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryV2AnimViewModelTest {

    private static Message2 message(String uuid, long index, boolean quote) {
        Message2 message = new Message2();
        message.setUuid(uuid);
        message.setIndex(index);
        message.setConversationId("0:1:100:200");
        if (quote) {
            // A quote message is one that carries a ReferenceInfo. Plain messages get none.
            message.setReferenceInfo(new ReferenceInfo(1L, 2L, null, null, null, null, okio.ByteString.EMPTY));
        }
        return message;
    }

    @Test
    public void firstNewQuoteMessageOfABatchAnimatesOnceAndOlderOnesNeverAgain() {
        Keva repo = Keva.getRepo("story_v2_anim_test");
        // The Keva repo outlives a single test, so it is cleared first. Otherwise a stored index
        // could stop the animation.
        repo.clear();
        // The lambda returns the same repo for any name, so both view models share one store.
        StoryV2AnimViewModel vm = new StoryV2AnimViewModel(name -> repo);
        vm.initState(new StateStore<>(), state -> state);

        vm.handleMessages(Arrays.asList(message("plain", 4, false), message("quote-5", 5, true), message("quote-6", 6, true)));
        assertTrue(vm.isCurrentMessage("quote-5"));
        assertFalse(vm.isCurrentMessage("quote-6"));
        vm.clearCurrentMessage();
        assertFalse(vm.isCurrentMessage("quote-5"));
        // The value is keyed by conversation id and holds the animated message's index, 5, not the
        // newer 6.
        assertEquals(5L, repo.getLong("0:1:100:200", -1L));

        // A new view model reads the stored index: an older quote message is not animated again.
        StoryV2AnimViewModel next = new StoryV2AnimViewModel(name -> repo);
        next.initState(new StateStore<>(), state -> state);
        next.handleMessages(Arrays.asList(message("quote-3", 3, true)));
        assertFalse(next.isCurrentMessage("quote-3"));
    }
}
