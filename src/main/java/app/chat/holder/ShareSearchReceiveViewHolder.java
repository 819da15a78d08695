/*
 * Shows a received search share as a card. The base share holder binds first. This holder then
 * checks the image, URL and schema against the URL and schema filters. If any of them matches, the
 * card is cleared. Otherwise it shows the title, the optional description and a fixed count label,
 * and reports the card as shown. The card-type tag is set once in the constructor.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chat.content.SchemaShareContent;

import com.bytedance.im.core.model.Message2;

import fake.MessageDisplayState;

import filter.SchemaFilter;
import filter.UrlFilter;

import fresco.FrescoHelper;

import app.ui.layout.ContentViewContainer;

import app.resources.ResourceIds4;

import app.im.session.ImConversation;

import app.im.visibility.MessageViewType;

public class ShareSearchReceiveViewHolder extends BaseShareViewHolder<SchemaShareContent> {

    public ShareSearchReceiveViewHolder(@NonNull View itemView, @NonNull MessageViewType messageViewType, @NonNull ImConversation sessionInfo) {
        super(itemView, messageViewType, sessionInfo);
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            // tag key holding the card type
            contentContainer.setTag(
                    50331648,
                    47
            );
        }

    }

    @Override
    public void bindContent(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            SchemaShareContent content
    ) {
        // The base bind runs first, so a null content returns with only the base holder's binding
        // applied.
        super.bindContent(msg, state, prevMsg, content);

        if (content == null) return;

        // A match on any one of the three fields clears the whole card, including the title and
        // the tracking call.
        if (UrlFilter.isFiltered$default(UrlFilter.INSTANCE, content.getImage(), null, 2, null)
                || UrlFilter.isFiltered$default(UrlFilter.INSTANCE, content.getUrl(), null, 2, null)
                || SchemaFilter.isFiltered$default(SchemaFilter.INSTANCE, content.getSchema(), null, 2, null)) {
            resetContent();
        } else {
            getTitleView().setText(content.getTitle());

            getSubtitleView().setVisibility(0);
            // A null or empty description hides the subtitle with 8 (GONE), so it takes no space.
            // Any other description is shown.
            if (content.getDesc() == null || TextUtils.isEmpty(content.getDesc())) {
                getSubtitleView().setVisibility(8);
            } else {
                getSubtitleView().setText(content.getDesc());
                getSubtitleView().setVisibility(0);
            }
            getCountView().setText(ResourceIds4.searchCountText);
            // The image string is parsed with FrescoHelper before it is reported.
            trackCardShown(FrescoHelper.parseImage(content.getImage()), "ShareSearchReceiveViewHolder");
        }
    }
}
