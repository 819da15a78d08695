/*
 * Declares a factory that builds a chat content view from a message and its content.
 */
package im.content;

import chat.ContentView;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public interface MessageContentFactory {
    ContentView createContentView(Message2 message2, BaseContent baseContent);
}
