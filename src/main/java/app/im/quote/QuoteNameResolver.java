/*
 * Produces the author name shown on a quote. It gives the localized "you" string when the author
 * is the current user, otherwise the user's display name, otherwise an empty string. The author is
 * first looked up by the share target's user id in the local contacts repository for the given
 * business id. If that lookup finds no user, the reply info's sender uid is tried instead.
 */
package app.im.quote;

import android.annotation.SuppressLint;
import android.content.Context;

import app.chat.intercept.ExtensionMessageInterceptor;
import app.chat.intercept.InterceptResult;

import app.resources.ResourceIds4;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.common.model.ShareTarget;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import im.message.MessageHelper;
import im.reply.ReplyExtractor;
import im.util.AccountUtil;

import kotlin.jvm.internal.Intrinsics;

import quote.QuotedTag;

import ui.text2.UiText;

public final class QuoteNameResolver implements ExtensionMessageInterceptor {
    private final Context context;
    private final boolean enabled;
    /**
     * Selects which contacts repository both lookups in findUser and findUserFromContent search.
     */
    private final BusinessID businessId;

    public QuoteNameResolver(Context context, boolean enabled, BusinessID businessId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(businessId, "bizId");
        this.context = context;
        this.enabled = enabled;
        this.businessId = businessId;
    }

    @Override
    @SuppressLint({"StringFormatInvalid"})
    public InterceptResult<QuotedTag<UiText>> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // There is no Proceed path: even when no user is found, this intercepts with an empty
        // name.
        return new InterceptResult.Intercepted(new QuotedTag.ResolvedTag(new UiText.PlainText(resolveQuoteName(msg, this.businessId))));
    }

    private String resolveQuoteName(Message2 msg, BusinessID businessID) {
        IMUser user = findUser(msg, businessID);
        // The current-user check runs before the null-user check, so a null user reaches
        // isCurrentUser with a null uid.
        if (AccountUtil.isCurrentUser(user != null ? user.getUid() : null)) {
            String string = this.context.getString(ResourceIds4.im_quote_you);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.im_quote_you)");
            return string;
        }
        if (user != null) {
            String displayName = user.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }
        // Reached when no user was found or the found user has no display name.
        return "";
    }

    private IMUser findUser(Message2 msg, BusinessID businessID) {
        String userId;
        // Without a share target, userId stays null and is still passed to getLocalUser; a null
        // result from that call leads to the reply-info fallback.
        ShareTarget shareTarget = MessageHelper.getShareTarget(msg);
        if (shareTarget != null) {
            userId = shareTarget.getUserId();
        } else {
            userId = null;
        }
        IMUser userById = ContactsApi.INSTANCE.getInstance().getRepositoryFor(businessID).getLocalUser(userId);
        if (userById == null) {
            return findUserFromContent(msg, businessID);
        }
        return userById;
    }

    private IMUser findUserFromContent(Message2 msg, BusinessID businessID) {
        // Without reply info there is nothing left to look up, so the author stays unresolved and
        // resolveQuoteName falls back to the empty string.
        BaseContent.ReplyInfo replyInfo = ReplyExtractor.extractReply(msg);
        if (replyInfo != null) {
            return ContactsApi.INSTANCE.getInstance().getRepositoryFor(businessID).getLocalUser(replyInfo.getSenderUid());
        }
        return null;
    }
}
