/*
 * Checks that GroupChatPageLiveViewModel adds to LiveButtonRepo's click count only for a click
 * event on the live_group_mic_connect card.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.im.session.ImConversation;
import app.livebutton.LiveButtonRepo;
import hu1.LiveCardEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupChatPageLiveViewModelTest {

    private static int clicks() {
        // Calls getClickCount with both optional arguments left to their defaults; the bit mask 3
        // flags both as defaulted.
        return LiveButtonRepo.getClickCount$default(LiveButtonRepo.INSTANCE, null, null, 3, null);
    }

    @Test
    public void clickOnTheGroupMicConnectCardCountsAClickAndOtherCardsDoNot() {
        ImConversation session = new ImConversation("u1");
        session.setConversationId("0:1:2:3");
        GroupChatPageLiveViewModel vm = new GroupChatPageLiveViewModel(session);
        // The count is compared to the value read here because the repo is a singleton whose count
        // can already be above zero.
        int before = clicks();

        vm.subscribeLiveCardEvent(new LiveCardEvent("live_group_mic_connect", "click", null));
        assertEquals(before + 1, clicks());

        vm.subscribeLiveCardEvent(new LiveCardEvent("other_card", "click", null));
        vm.subscribeLiveCardEvent(new LiveCardEvent("live_group_mic_connect", "show", null));
        // A click on another card and a show event on the mic card both leave the count unchanged.
        assertEquals(before + 1, clicks());
    }
}
