/*
 * Checks that the session logic assem publishes its conversation to the analytics helper while
 * alive and clears it on teardown. The host fragment is added without a view and committed at
 * once. The assembly supplies the session state as hierarchy data and registers the session
 * fragment as a logic assem. The conversation is visible right after assembly, without idling the
 * looper.
 */
package chat.session;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionFragmentTest {

    @Test
    public void analyticsCarriesTheSessionsConversationUntilTheAssemIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment host = new Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(host, "chat").commitNow();
        ImConversation conversation = new ImConversation("0:1:1:2");

        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(conversation, true, null, null));
                return Unit.INSTANCE;
            });
            assembler.logicAssem(host, builder -> {
                builder.assem(Reflection.getOrCreateKotlinClass(SessionFragment.class));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertSame(conversation, IMAnalyticsUtil.getConversation());

        // Taking the activity through pause, stop and destroy tears down the host fragment and its
        // assem, after which the analytics helper holds no conversation.
        controller.pause().stop().destroy();
        assertNull(IMAnalyticsUtil.getConversation());
    }
}
