/*
 * Replaces the quoted card of a reply whose referenced message status is NOT_EXIST, RECALLED,
 * DELETED or VIOLATIVE with a fixed, unclickable text card; any other case returns Proceed. The
 * first three statuses share the deleted-message string, while VIOLATIVE uses the
 * unavailable-message string. The compensation switch decides whether that string stays a resource
 * id or is resolved now through the Context.
 */
package im.quote;

import android.content.Context;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.im.config.MessageStateCompensationHolder;
import app.resources.ResourceIds4;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.QuotedTag;
import kotlin.jvm.internal.Intrinsics;
import ui.text2.UiText;

public final class ReplyCardMapper implements ContentMessageInterceptor {
    /**
     * Read only to resolve strings when compensation is off.
     */
    private final Context context;

    public ReplyCardMapper( Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ReferenceInfo referenceInfo = msg.getReferenceInfo();
        MessageStatus status=null;
        if (referenceInfo!=null) status  = referenceInfo.referenced_message_status;
                // Missing reference info and a missing status both leave status null, and the
                // message proceeds.
                if (status == null) {
            return InterceptResult.Proceed.instance;
        } else {
             InterceptResult   result;
            // The first three cases fall through to one block, so they build the same card.
            switch (status) {
                case NOT_EXIST:
                case RECALLED:
                case DELETED: {
                     UiText deletedText;
                     // When enabled, the text stays a StringResource holding the id; when
                     // disabled, it is resolved now and wrapped as PlainText.
                     if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
                        deletedText = new UiText.StringResource(ResourceIds4.replyMessageDeleted, null, 2, null);
                     } else {
                        String deletedString = context.getString(ResourceIds4.replyMessageDeleted);
                        // Kotlin's non-null check throws if getString returns null.
                        Intrinsics.checkNotNullExpressionValue(deletedString, "context.getString(R.stri\u2026im_reply_message_deleted)");
                        deletedText = new UiText.PlainText(deletedString);
                     }

                     QuotedContent.TextContent2 textContent = new QuotedContent.TextContent2(deletedText);
                     // Unclickable, and carries the referenced id and its ref type, which is null
                     // without reference info.
                     MessageClickEvent event = new MessageClickEvent.UnclickableClick(
                             msg.getRefMsgId(),
                              msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type:null
                          );

                     // These three statuses pass QuotedTag.UnsetTag and 1, whereas the VIOLATIVE
                     // card passes a null tag and 3.
                     QuotedItemUIState uiState = new QuotedItemUIState( false, QuotedTag.UnsetTag.INSTANCE, textContent, event, 1, null);
                     result = new InterceptResult.Intercepted(uiState);
                     break;
                }
                case VIOLATIVE: {

                    UiText unavailableText;
                    if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
                        UiText resourceText = new UiText.StringResource(ResourceIds4.quotedCardMessageUnavailable, null, 2, null);
                        unavailableText = resourceText;
                    } else {
                        // Follows the same resolution rule as above, using the unavailable-message
                        // resource.
                        String unavailableString = context.getString(ResourceIds4.quotedCardMessageUnavailable);
                        Intrinsics.checkNotNullExpressionValue(unavailableString, "context.getString(R.stri\u2026uotedCard_MessageUnavail)");
                        UiText.PlainText plainText = new UiText.PlainText(unavailableString);
                        unavailableText = plainText;
                    }

                    QuotedContent.TextContent2 textContent = new QuotedContent.TextContent2(unavailableText);

                    MessageClickEvent event = new MessageClickEvent.UnclickableClick(
                            msg.getRefMsgId(),
                            msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type:null
                    );

                    QuotedItemUIState uiState = new QuotedItemUIState( false, null, textContent, event, 3, null);
                    result = new InterceptResult.Intercepted(uiState);
                    break;
                }
                // Every other status proceeds.
                default:
                    result = InterceptResult.Proceed.instance;
            }

             return result;
         }
    }
}
