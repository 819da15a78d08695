/*
 * Parses a server notice from JSON with Gson and checks how NoticeTaskFactory.systemMessage maps
 * it to a system message task. The task gets type PERMISSION_MESSAGE and the notice code as its
 * text. The tips and template keys carry over into the task's SystemContent.
 */
package app.im.recommend;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.im.notice.ChatNoticeType;

import org.junit.Test;

public class NoticeTaskFactoryTest {

    @Test
    public void aServerNoticeBecomesASystemTipWithItsTemplate() {
        IMNoticeMsgStruct notice = new Gson().fromJson("{\"msg_type\":7,\"notice_code\":\"dm_permission\","
                + "\"msg_content\":{\"tips\":\"Change %settings% to reply\",\"template\":[{\"key\":\"settings\","
                + "\"name\":\"settings\",\"link\":\"app://settings\",\"extra\":[{\"key\":\"from\",\"value\":\"dm\"}]}]}}",
                IMNoticeMsgStruct.class);

        SystemMessageTask task = NoticeTaskFactory.systemMessage(notice);

        assertEquals(ChatNoticeType.PERMISSION_MESSAGE, task.getType());
        assertEquals("dm_permission", task.getText());
        SystemContent content = task.getSystemContent();
        assertEquals("Change %settings% to reply", content.getTips());
        SystemContent.Key key = content.getTemplate()[0];
        assertEquals("app://settings", key.getLink());
        // The template JSON gives no action for the key, and the key reports -1.
        assertEquals(-1, key.getAction());
        // The extra array of key/value objects is read back as a map, so "from" looks up "dm".
        assertEquals("dm", key.getExtra().get("from"));
    }
}
