/*
 * Tests QuickChatAssem placed in a SlotHost, with a session state that may or may not carry a
 * session. For a single chat with nickname "Ann", the title shows the name. The back button's
 * content description then alternates between the collapsed and expanded titles on each click.
 * With no session at all, the assem still sets up, and its first click expands the sheet.
 * showQuickChat initialises AppContext, attaches the host, assembles it and idles the main looper
 * before returning it.
 */
package chat.grouptitlebar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.assem.TitleBarResIds;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import org.robolectric.RuntimeEnvironment;
import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import kotlin.Unit;
import assem.SlotHost;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickChatAssemTest {
    @Test
    public void aSingleQuickChatShowsTheOtherUserAndItsBackButtonTogglesTheSheet() {
        // Session type 0 with an ID of the single-chat form used elsewhere in these tests.
        ImConversation session = new ImConversation("0:1:1:2");
        session.setConversationId("0:1:1:2");
        session.setSessionType(0);
        session.setEnabled(true);
        session.setNickname("Ann");
        SlotHost host = showQuickChat(session);
        // The host's activity supplies the strings that the content descriptions are compared
        // with.
        FragmentActivity activity = host.requireActivity();

        TextView name = host.requireView().findViewById(R.id.quick_title_name);
        assertEquals("Ann", name.getText().toString());
        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        // Before any click the sheet counts as collapsed, so the collapsed title is the
        // description.
        assertEquals(activity.getString(R.string.quick_chat_collapsed_title), back.getContentDescription());

        // Back toggles the sheet: expanded, the back button turns into the close button.
        back.performClick();
        // Idling lets the toggle's posted work finish before the description is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.quick_chat_expanded_title), back.getContentDescription());

        // Back again collapses it.
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.quick_chat_collapsed_title), back.getContentDescription());
    }

    @Test
    public void aQuickChatWithoutSessionInfoStillSetsUpAndExpands() {
        // null reaches SessionState unchanged, covering a quick chat opened without session info.
        SlotHost host = showQuickChat(null);
        FragmentActivity activity = host.requireActivity();

        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.quick_chat_expanded_title), back.getContentDescription());
    }

    /** Puts the quick chat into a slot host on a new activity, with the session (or none) as its session state. */
    private static SlotHost showQuickChat(ImConversation session) {
        // AppContext is initialised before the activity exists; the builder lambda sets nothing.
        AppContext.init(new AppInfoBuilder(RuntimeEnvironment.getApplication(), builder -> Unit.INSTANCE));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        // commitNow attaches the host synchronously, so assemble sees a fragment with a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                // session may be null here; the flag is true and both remaining fields are null.
                data.set(new SessionState(session, true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                // The Java class is turned into the KClass the slot expects.
                slot.assem(Reflection.getOrCreateKotlinClass(QuickChatAssem.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Idling lets the assem build its views before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
