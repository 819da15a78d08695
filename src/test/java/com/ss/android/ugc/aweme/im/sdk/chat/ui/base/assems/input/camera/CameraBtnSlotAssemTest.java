/*
 * Mounts CameraBtnSlotAssem into a SlotHost slot, with a SessionState for a conversation that
 * carries nothing about its camera, and checks the button it makes. After the main looper is
 * drained, the slot's first child must be visible, fully opaque and hold a click listener.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import assem.SlotHost;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraBtnSlotAssemTest {
    @Test
    public void theCameraButtonShowsForAChatWithAnUnknownCameraStatus() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                // The session is the only hierarchy data given, and its conversation is built from
                // the id alone.
                data.set(new SessionState(new ImConversation("0:1:1:2"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(CameraBtnSlotAssem.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Drains the main looper so work the assem posted while assembling has run before the
        // button is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = host.requireView().findViewById(SlotHost.SLOT_ID);
        View button = slot.getChildAt(0);
        // Unknown camera status: the entry is shown at full strength, and its exposure is reported
        // through the media service.
        assertEquals(View.VISIBLE, button.getVisibility());
        // A delta of 0 demands an alpha of exactly 1, so any dimmed value fails.
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(button.hasOnClickListeners());
    }
}
