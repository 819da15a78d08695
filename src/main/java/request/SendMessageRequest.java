package request;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/**
 * The content of a card message (the default state of a card cell). Its components are read by
 * the share and notice cells that still wait out of the build; they add them as they land.
 */
public class SendMessageRequest extends BaseContent {
}
