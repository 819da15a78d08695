/*
 * Builds a chat page in Robolectric and installs SkeletonLayoutConfig on it as a logic assem. It
 * then finds the SkeletonLayoutAbility through that page and asks it for one row's data. The row
 * must keep the very same message object and carry its JSON body parsed into a TextContent.
 */
package app.chat.assembly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import assem.vm.AssemblyKt;
import kotlin.Unit;
import skeleton.SkeletonResult;

/** The chat room's skeleton layout: the page offers the rows their base data, the message with its parsed content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkeletonLayoutConfigTest {

    @Test
    public void theChatPageBuildsARowsDataFromItsMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // commitNow attaches the fragment synchronously, so the assembly below runs on a page that
        // is already inside its activity.
        activity.getSupportFragmentManager().beginTransaction().add(page, "chat").commitNow();
        AssemblyKt.assemble(page, assembler -> {
            assembler.logicAssem(page, SkeletonLayoutConfig.INSTANCE);
            return Unit.INSTANCE;
        });

        // The ability is looked up through the page the config was assembled on, so the assemble
        // step has to come before this lookup.
        SkeletonLayoutAbility layout = LogicAssemExtKt.findAbility(page, SkeletonLayoutAbility.class, null);
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setContent("{\"text\":\"see you at noon\"}");
        SkeletonResult row = layout.buildSkeletonData(Collections.singletonList(message), message, 0);

        assertSame(message, row.getMessage());
        assertEquals("see you at noon", ((TextContent) row.getContent()).getText());
    }
}
