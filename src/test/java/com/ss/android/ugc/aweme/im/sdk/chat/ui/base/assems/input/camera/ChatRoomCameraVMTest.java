/*
 * Checks, under Robolectric with a bare Application, that hiding the camera entry moves the view
 * model's display status from unknown to hide in both its state and its feature-status flow.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.rx.StateStore;

import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRoomCameraVMTest {

    @Test
    public void hideCameraHidesTheEntryInStateAndFlow() {
        // The unconfined dispatcher starts coroutines on the calling thread, so the assertions run
        // with no looper idled.
        ChatRoomCameraVM vm = new ChatRoomCameraVM(kotlinx.coroutines.Dispatchers.getUnconfined());
        // An identity reducer over a fresh store leaves the state at its initial value, which
        // reads as unknown before any call.
        vm.initState(new StateStore<>(), state -> state);
        assertEquals(FeatureStatus.FEATURE_STATUS_UNKNOWN, vm.getState().getDisplayStatus());

        vm.hideCamera();

        assertEquals(FeatureStatus.FEATURE_STATUS_HIDE, vm.getState().getDisplayStatus());
        assertEquals(FeatureStatus.FEATURE_STATUS_HIDE, vm.getFeatureStatusFlow().getValue());
    }
}
