/*
 * Checks that BulletinBoardChatNoticeViewModel starts with subscribe off and switches its state to
 * subscribe when a non-member event arrives.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.NonMemberEvent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.rx.StateStore;
import noticeflow.ChatNoticeRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BulletinBoardChatNoticeViewModelTest {

    @Test
    public void leavingTheBoardShowsTheSubscribeState() {
        BulletinBoardChatNoticeViewModel vm = new BulletinBoardChatNoticeViewModel(
                new ChatNoticeRequester(GlobalScope.INSTANCE, true, false, Dispatchers.getUnconfined()));
        // State starts from an empty store with an identity mapping, so the first check reads the
        // state's default flags.
        vm.initState(new StateStore<>(), state -> state);
        assertFalse(vm.getState().isSubscribe());

        vm.onConvEvent(NonMemberEvent.INSTANCE);
        // Runs main-looper tasks so that a posted state update is applied before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(vm.getState().isSubscribe());
        // Subscribe and unsubscribe are separate flags, and after leaving only subscribe is set.
        assertFalse(vm.getState().isUnsubscribe());
    }
}
