/*
 * Sends one message through SyncTriggerReporter.sendTracedMessage with a fresh MessageTracer and
 * the SNAIL_IM business id, then checks two effects. The message's status must be set to 2. The
 * same object must be returned when that business's MessageOperator looks it up by uuid.
 */
package im.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bytedance.im.core.internal.utils.MessageTracer;
import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.MessageOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncTriggerReporterTest {

    @Test
    public void aTracedMessageIsSentThroughTheBusinessesOperator() {
        // The uuid set here is the key for the lookup at the end, and the conversation id is set
        // before sending.
        Message2 msg = new Message2.Builder(1L, "me").uuid("traced-1").content("{}").build();
        msg.setConversationId("0:1:1:99");

        SyncTriggerReporter.INSTANCE.sendTracedMessage(new MessageTracer(new Tracer()), msg, BusinessID.SNAIL_IM);

        assertEquals(2, msg.getMsgStatus());
        // assertSame rather than assertEquals, so the operator must hold this very instance, not a
        // copy.
        assertSame(msg, MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageByUuid("traced-1"));
    }
}
