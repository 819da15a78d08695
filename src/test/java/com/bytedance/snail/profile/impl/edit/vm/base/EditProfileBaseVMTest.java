/*
 * Points snail.api.host at a fresh AppBackend, then commits a first-name edit through
 * EditProfileBaseVM with no signed-in session. The test waits while the commit state is Loading.
 * The resulting Fail must carry an ApiException with code 8, and the state must still hold the
 * edited first name.
 */
package com.bytedance.snail.profile.impl.edit.vm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.ApiException;
import app.rx.StateStore;
import app.webview3.Fail;
import app.webview3.Loading;

@RunWith(RobolectricTestRunner.class)
public class EditProfileBaseVMTest {

    @Test
    public void signedOutCommitFailsWithTheServersCodeAndKeepsTheEdit() throws Exception {
        // Kept so the property can be put back at the end.
        String apiHost = System.getProperty("snail.api.host");
        System.setProperty("snail.api.host", backend.AppBackend.start());
        EditProfileBaseVM vm = new EditProfileBaseVM();
        vm.initState(new StateStore<>(), state -> state);
        vm.updateFirstName("Ann");
        vm.commitUser(null);
        // Polls up to 200 tries of 25 ms, about five seconds, idling the main looper each time.
        for (int i = 0; i < 200 && vm.getState().getCommitUserState() instanceof Loading; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Throwable error = ((Fail<?>) vm.getState().getCommitUserState()).getError();
        // When the error is a JsonSyntaxException the ApiException is its cause; otherwise the
        // error itself is cast.
        Throwable cause = error instanceof JsonSyntaxException ? error.getCause() : error;
        assertEquals(8, ((ApiException) cause).getErrorCode());
        assertTrue(vm.getState().isFirstnameChanged());
        assertEquals("Ann", vm.getState().getNewFirstname());
        // The API host is process-wide: later tests get theirs back.
        if (apiHost == null) {
            System.clearProperty("snail.api.host");
        } else {
            System.setProperty("snail.api.host", apiHost);
        }
    }
}
