package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraBtnSlotAssemTest {
    static final int SLOT_ID = View.generateViewId();

    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout slot = new FrameLayout(inflater.getContext());
            slot.setId(SLOT_ID);
            root.addView(slot);
            return root;
        }
    }

    @Test
    public void theCameraButtonShowsForAChatWithAnUnknownCameraStatus() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(new ImConversation("0:1:1:2"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(CameraBtnSlotAssem.class));
                slot.slotId(SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = host.requireView().findViewById(SLOT_ID);
        View button = slot.getChildAt(0);
        // Unknown camera status: the entry is shown at full strength, and its exposure is reported
        // through the media service.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(button.hasOnClickListeners());
    }
}
