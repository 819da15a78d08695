/*
 * Checks the text hint view model's show and hide. A fresh state starts hidden. showHint sets the
 * flag along with its text and show time, and hideHint clears only the flag.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.rx.StateStore;
import app.ugc.state.TextHintState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UgcTextHintVMTest {

    @Test
    public void aShownHintIsHiddenButKeepsItsTextAndTime() {
        UgcTextHintVM vm = new UgcTextHintVM();
        vm.initState(new StateStore<>(), state -> state);
        // The default state is hidden before any hint is shown.
        assertFalse(vm.getState().getShow());

        vm.showHint("Tap to shoot", 1500L);
        TextHintState shown = vm.getState();
        assertTrue(shown.getShow());
        assertEquals("Tap to shoot", shown.getText());
        assertEquals(1500L, shown.getShowTime());

        // Hiding leaves the text and show time as they were; only the show flag changes.
        vm.hideHint();
        TextHintState hidden = vm.getState();
        assertFalse(hidden.getShow());
        assertEquals("Tap to shoot", hidden.getText());
        assertEquals(1500L, hidden.getShowTime());
    }
}
