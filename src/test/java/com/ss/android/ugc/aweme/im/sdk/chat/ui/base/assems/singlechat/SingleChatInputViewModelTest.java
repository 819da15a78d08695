/*
 * Drives SingleChatInputViewModel with two hand-made state flows, one for the field's text and one
 * for the camera's feature status, plus a counter as the send action. After each change it idles
 * the main looper and reads the send button state: isShow follows whether the text is empty and
 * isAdjustSize turns on once the camera is hidden. A click on send calls the action once.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.rx.StateStore;
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatroomCameraAbility;

import inputfield.InputFieldUiState;
import inputfield.InputFieldView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleChatInputViewModelTest {

    @Test
    public void sendAndCameraButtonsFollowTheTextAndTheCameraStatus() {
        MutableStateFlow<InputFieldUiState> text = StateFlowKt.MutableStateFlow(new InputFieldUiState("", ""));
        MutableStateFlow<FeatureStatus> camera = StateFlowKt.MutableStateFlow(FeatureStatus.FEATURE_STATUS_SHOW);
        // A one-element array because a lambda may capture only effectively final locals; its slot
        // is the call count.
        int[] sent = {0};
        // Only observeState matters here; setText and requestFocus do nothing, so the view model's
        // calls to them have no effect.
        InputFieldView field = new InputFieldView() {
            @Override
            public StateFlow<InputFieldUiState> observeState() {
                return text;
            }

            @Override
            public void setText(CharSequence value) {
            }

            @Override
            public void requestFocus() {
            }
        };
        // The status comes from the camera flow above; extra info is always null and its setter
        // ignores its value.
        ChatroomCameraAbility cameraAbility = new ChatroomCameraAbility() {
            @Override
            public kotlinx.coroutines.flow.StateFlow<FeatureStatus> getFeatureStatusFlow() {
                return camera;
            }

            @Override
            public String getExtraInfo() {
                return null;
            }

            @Override
            public void setExtraInfo(String value) {
            }
        };
        SingleChatInputViewModel vm = new SingleChatInputViewModel(field, cameraAbility, () -> sent[0]++);
        vm.initState(new StateStore<>(), state -> state);
        // Idling lets the view model collect both flows before the first read.
        shadowOf(Looper.getMainLooper()).idle();

        // Empty text: the send button state follows the emptiness; a shown camera leaves the size alone.
        assertTrue(vm.getSendButtonFlow().getValue().isShow());
        assertFalse(vm.getSendButtonFlow().getValue().isAdjustSize());

        // "hi" is not empty, so isShow turns false.
        text.setValue(new InputFieldUiState("hi", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.getSendButtonFlow().getValue().isShow());

        // A hidden camera makes the send button take its size.
        camera.setValue(FeatureStatus.FEATURE_STATUS_HIDE);
        // The hide status reaches the send button state only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getSendButtonFlow().getValue().isAdjustSize());

        // The send action runs at once: the count is read without idling.
        vm.onSendClicked();
        assertEquals(1, sent[0]);
    }
}
