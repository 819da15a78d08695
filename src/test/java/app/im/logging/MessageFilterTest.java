/*
 * Checks that a message body built with content only and no message type is returned unchanged by
 * the filter's processBody.
 */
package app.im.logging;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageFilterTest {

    @Test
    public void aBodyWithoutAMessageTypeGoesToTheBusinessHandler() {
        MessageBody body = new MessageBody.Builder().content("hi").build();

        // assertSame requires the very object passed in, not an equal copy.
        assertSame(body, new MessageFilter(BusinessID.SNAIL_IM).processBody(body, 0));
    }
}
