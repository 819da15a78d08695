/*
 * Checks the report page view model's message selection: selecting the same message twice keeps it
 * once, deselecting removes a message, and clearing empties the list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.rx.StateStore;
import com.bytedance.im.core.model.Message2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatReportPageViewModelTest {

    @Test
    public void messagesAreSelectedOnceAndDeselectedUntilTheSelectionIsCleared() {
        ChatReportPageViewModel vm = new ChatReportPageViewModel();
        // A new store and an identity reducer give the view model its state before any selection
        // call.
        vm.initState(new StateStore<>(), state -> state);
        Message2 kept = new Message2();
        Message2 dropped = new Message2();

        vm.setMessageSelected(true, kept);
        vm.setMessageSelected(true, dropped);
        // A second select of the same message does not add it again: the expected list holds it
        // once.
        vm.setMessageSelected(true, kept);
        vm.setMessageSelected(false, dropped);
        // The selection is read only after the main looper runs, so changes posted to it have
        // landed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(kept), vm.getSelectedMessages());

        vm.clearSelection();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getSelectedMessages().isEmpty());
    }
}
