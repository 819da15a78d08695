/*
 * Video share content that adds nothing to ShareAwemeContent and inherits all of its fields and
 * behaviour.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;

public final class ShareVideoContent extends ShareAwemeContent {
}
