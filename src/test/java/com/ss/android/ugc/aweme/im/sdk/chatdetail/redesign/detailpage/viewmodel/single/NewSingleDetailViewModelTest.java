/*
 * Builds a settings page by hand with mute, block, report and disclosure rows under their
 * ChatViewIds, then assembles MuteBlockAssem onto it with header data for one user. The test taps
 * the mute switch and expects it to end unchecked with a toast whose text starts with "no
 * conversation".
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxSwitch;
import com.bytedance.tux.input.TuxTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import assem.vm.AssemblyKt;
import chatdetail.ui.MuteBlockAssem;
import chatres.ChatViewIds;
import header.ChatRoomHeaderData;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class NewSingleDetailViewModelTest {

    /** The chat settings page as it assembles its mute/block rows: the chat's header data handed down, the rows on its view. */
    public static final class Page extends Fragment {
        /**
         * Kept on the page so the test can click it and read its checked state.
         */
        TuxSwitch muteSwitch;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // Each row is a FrameLayout with its ChatViewIds id; the mute row holds the switch and
            // the block row holds its text and icon, all under one vertical root.
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout mute = new FrameLayout(inflater.getContext());
            mute.setId(ChatViewIds.mute);
            muteSwitch = new TuxSwitch(inflater.getContext());
            muteSwitch.setId(ChatViewIds.muteSwitch);
            mute.addView(muteSwitch);
            root.addView(mute);
            FrameLayout block = new FrameLayout(inflater.getContext());
            block.setId(ChatViewIds.block);
            TuxTextView blockText = new TuxTextView(inflater.getContext());
            blockText.setId(ChatViewIds.blockText);
            block.addView(blockText);
            TuxIconView blockIcon = new TuxIconView(inflater.getContext());
            blockIcon.setId(ChatViewIds.blockIcon);
            block.addView(blockIcon);
            root.addView(block);
            FrameLayout report = new FrameLayout(inflater.getContext());
            report.setId(ChatViewIds.report);
            root.addView(report);
            FrameLayout disclosure = new FrameLayout(inflater.getContext());
            disclosure.setId(ChatViewIds.disclosure);
            root.addView(disclosure);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            super.onViewCreated(view, state);
            // Assembly runs in onViewCreated because the created view is handed to the assem as
            // its container.
            AssemblyKt.assemble(this, false, assembler -> {
                // The header data set here is what the assembled rows receive from the page.
                assembler.hierarchyData(this, data -> {
                    // A user no other test opens a chat with (the IM store is process-wide: MessageListPagerTest's chat with 4242 stays).
                    data.set(new ChatRoomHeaderData("90417", false, false, BusinessID.SNAIL_IM));
                    // The Kotlin lambdas return Unit, so the Java lambdas return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                assembler.uiContentAssem(this, rows -> {
                    // Reflection.getOrCreateKotlinClass turns the Java class into the Kotlin class
                    // the setter takes.
                    rows.setAssemClass(Reflection.getOrCreateKotlinClass(MuteBlockAssem.class));
                    // The root built in onCreateView is the container for the rows.
                    rows.setContainer(view);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void aMuteTheImStoreRefusesIsTakenBackWithTheErrorShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling lets assembly work posted to the main looper finish before the switch is read.
        ShadowLooper.idleMainLooper();
        // The switch starts unchecked, so a click tries to mute.
        assertFalse(page.muteSwitch.isChecked());

        // The view model takes the new state at once and then the IM store's answer: it holds no
        // chat with this user, so the mute is refused, the switch goes back and the error shows.
        page.muteSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.muteSwitch.isChecked());
        // The toast text is also the assertion message, so a failure shows it; String.valueOf
        // turns a missing toast into "null".
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no conversation"));
    }
}
