/*
 * Chooses the label shown above a reply's quoted video by looking up the display name of the
 * video's author in the contacts module.
 */
package reply;

import android.content.Context;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;

/** The tag above a reply's quoted video: whose video it is when its author is known, else "Video". */
public final class ReplyTextResolver {
    private ReplyTextResolver() {
    }

    public static String resolve(Context context, Message2 message, BusinessID bizId, Object content) {
        // Only shared videos and referenced videos carry an author id. Any other content,
        // including null, yields no author, which leads to the plain tag.
        String author = content instanceof ShareAwemeContent ? ((ShareAwemeContent) content).getUser()
                : content instanceof BaseContent.RefVideo ? ((BaseContent.RefVideo) content).getAuthorId() : null;
        IMUser user = author == null ? null : IMContactApi.getInstance().getUserService().getUser(author, null);
        String name = user == null ? null : user.getDisplayName();
        // A missing or empty display name falls back to the plain video tag; otherwise the name is
        // formatted into quote_tag_video_by.
        return name == null || name.isEmpty() ? context.getString(R.string.quote_tag_video) : context.getString(R.string.quote_tag_video_by, name);
    }
}
