package chatdetail.ui;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import assem.vm.AssemblyKt;

import chatres.ChatViewIds;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxSwitch;
import com.bytedance.tux.input.TuxTextView;

import header.ChatRoomHeaderData;


import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The chat settings page's mute row (MuteBlockAssem on the single chat's detail view model), in the app (MyApp). */
@RunWith(RobolectricTestRunner.class)
public class MuteBlockAssemTest {

    /** The rows the chat settings page lays out for the assem. */
    public static final class RowsHost extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout rows = new LinearLayout(inflater.getContext());
            FrameLayout mute = row(rows, ChatViewIds.mute);
            TuxSwitch muteSwitch = new TuxSwitch(inflater.getContext());
            muteSwitch.setId(ChatViewIds.muteSwitch);
            mute.addView(muteSwitch);
            row(rows, ChatViewIds.disclosure);
            row(rows, ChatViewIds.report);
            FrameLayout block = row(rows, ChatViewIds.block);
            TuxTextView blockText = new TuxTextView(inflater.getContext());
            blockText.setId(ChatViewIds.blockText);
            block.addView(blockText);
            TuxIconView blockIcon = new TuxIconView(inflater.getContext());
            blockIcon.setId(ChatViewIds.blockIcon);
            block.addView(blockIcon);
            return rows;
        }

        private static FrameLayout row(LinearLayout rows, int id) {
            FrameLayout row = new FrameLayout(rows.getContext());
            row.setId(id);
            rows.addView(row);
            return row;
        }
    }

    @Test
    public void theMuteSwitchShowsTheViewModelsAnswerAndAFailedMuteTurnsItOffAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RowsHost host = new RowsHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        View rows = host.requireView();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new ChatRoomHeaderData("5517", false, false, BusinessID.SNAIL_IM));
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(host, content -> {
                content.setAssemClass(Reflection.getOrCreateKotlinClass(MuteBlockAssem.class));
                content.setContainer(rows);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        TuxSwitch muteSwitch = rows.findViewById(ChatViewIds.muteSwitch);
        assertFalse(muteSwitch.isChecked());

        // The tap asks the view model to mute; the IM client holds no such chat, so the mute fails
        // and the view model's state, which the switch follows, is off again.
        muteSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(muteSwitch.isChecked());
    }
}
