package replyview;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.PrireVelViewModel;

import prividor.PriviDor;
import viewholder.LazyView;

/**
 * The suggested replies of a received message's row (app.im.cell.PrireVelCell): while the chat offers
 * its suggestions under this message (PrireVelViewModel's suggested message), the row's suggestion
 * marker shows (made from its stub when first needed) and the message counts as seen; otherwise, and
 * once the row is detached, the marker and the reply list in the chat's reply area are hidden.
 */
public final class SuggestedReplyView {
    private final LazyView<View> replyList;
    private final PrireVelViewModel viewModel;
    private final LazyView<View> marker;

    /**
     * cellView: the row's cell view; config: the chat's suggestion config ability (null when the chat
     * has none); replyList: the reply list in the chat's reply area; marker: the row's suggestion stub.
     */
    public SuggestedReplyView(View cellView, PriviDor config, LazyView<View> replyList, PrireVelViewModel viewModel,
                              LazyView<View> marker) {
        this.replyList = replyList;
        this.viewModel = viewModel;
        this.marker = marker;
    }

    /** Shows or hides the row's suggestions for message (sessionExtra: the chat's extra info). */
    public void bind(Message2 message, String sessionExtra) {
        String suggested = viewModel.getState().getSuggestedMessageUuid();
        if (suggested != null && suggested.equals(message.getUuid())) {
            View view = marker.getAndSetupView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            viewModel.onItemExposed(message);
        } else {
            detach();
        }
    }

    public void detach() {
        marker.hide();
        replyList.hide();
    }
}
