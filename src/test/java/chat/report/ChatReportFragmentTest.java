/*
 * Builds the chat report page inside a host fragment and checks its starting state. The confirm
 * button is visible but disabled, and the report title bar with its back button sits in the page's
 * title slot. The app context is initialised first, and the host is committed synchronously so its
 * view exists. The assembly then supplies the session state as hierarchy data and mounts the
 * report assem into the host's container. Idling the main looper lets that setup finish before
 * views are looked up.
 */
package chat.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.assem.TitleBarResIds;
import app.im.session.ImConversation;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatReportFragmentTest {
    /**
     * Generated once for the class, so the host's content frame and the assem's slot id name the
     * same view.
     */
    static final int CONTAINER_ID = View.generateViewId();

    /**
     * A root frame with one child frame carrying the container id, which gives the report assem a
     * place to attach. It is public and static because Android fragments need a public no-argument
     * constructor.
     */
    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout content = new FrameLayout(inflater.getContext());
            content.setId(CONTAINER_ID);
            root.addView(content);
            return root;
        }
    }

    @Test
    public void theReportPageShowsItsTitleBarAndAConfirmButtonDisabledUntilAMessageIsPicked() {
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImConversation session = new ImConversation("0:1:1:2");
        session.setConversationId("0:1:1:2");
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(host, content -> {
                content.assem(Reflection.getOrCreateKotlinClass(ChatReportFragment.class));
                content.slotId(CONTAINER_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        View confirm = host.requireView().findViewById(R.id.confirm_button);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertFalse(confirm.isEnabled());
        ViewGroup titleSlot = host.requireView().findViewById(R.id.slot_container);
        assertNotNull("the report title bar is in its slot", titleSlot.findViewById(TitleBarResIds.backButton));
    }
}
