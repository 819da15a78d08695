/*
 * Controls the reply recommendation view on one message item. bind inflates that view from a
 * ViewStub the first time a message passes isFlag509, then shows or hides it and points its click
 * at the current message. For flagged messages, bind also registers a visibility checker with the
 * view model and reports a show event through JalteNoTracker. A click clears the view model's
 * recommendation and reports a click, but only while the input area has a positive height. unbind
 * hides the view and removes the checker.
 */
package reply.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import assem.ext.AssemExt;
import logic.LogicAssem;
import chattype.ChatTypeHelper;
import app.im.config.StickerReverse;
import app.im.session.ImConversation;
import jalteno.JalteNoTracker;
import app.message.ext.MessageExtKt;
import app.resources.ResourceIds2;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.replytosticker.ReplyToStickerRecommendationViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.IMInputViewUIAbility;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyStickerRecommendationHolder {
    /**
     * One instance per holder, so the reference given to setReplyButtonChecker is the same one
     * that removeReplyButtonChecker receives in unbind.
     */
    private final kotlin.jvm.functions.Function0<Boolean> isVisibleProvider = new kotlin.jvm.functions.Function0<Boolean>() {

        @Override
        public final Boolean invoke() {
            return ReplyStickerRecommendationHolder.isVisibleFor(ReplyStickerRecommendationHolder.this);
        }
    };
    private final View itemView;
    /**
     * Null until the stub is inflated; the view is cached here because the stub is gone from the
     * hierarchy after inflation.
     */
    private View recommendationView;
    private final ImConversation sessionInfo;
    private final ReplyToStickerRecommendationViewModel viewModel;

    /**
     * True only if the recommendation view exists and is VISIBLE (0), the item's parent is a
     * ViewGroup, and the view's on-screen top and bottom both lie inside that parent's. For a
     * parent at top 100 with height 800 (bottom 900), a view at top 850 with height 60 ends at 910
     * and so counts as not visible.
     */
    private final boolean isVisibleOnScreen() {
        View view = this.recommendationView;
        if (view == null) {
            return false;
        }
        if (view.getVisibility() == 0) {
            View parentView = this.itemView;
            int i = 0;
            ViewGroup viewGroup = (ViewGroup) (!(parentView.getParent() instanceof ViewGroup) ? null : parentView.getParent());
            if (viewGroup == null) {
                return false;
            }
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            int[] parentLocation = new int[2];
            viewGroup.getLocationOnScreen(parentLocation);
            int viewTop = viewLocation[1];
            int parentTop = parentLocation[1];
            int viewBottom = viewTop + view.getHeight();
            int parentBottom = parentTop + viewGroup.getHeight();
            if (viewTop >= parentTop && viewBottom <= parentBottom) {
                i = 1;
            }
            return i != 0;
        }
        return false;
    }

    /**
     * Reads the input height from the IMInputViewUIAbility found on the item's logic assem. A
     * missing assem, a missing ability, a null height or a height of zero or less all give false.
     */
    private final boolean isReplyEnabled() {
        Integer num = null;
        View view = this.itemView;
        LogicAssem logicAssem = AssemExt.getLogicAssem(view, null, 1, null);
        if (logicAssem != null) {
            IMInputViewUIAbility iMInputViewUIAbility = LogicAssemExtKt.findAbility(logicAssem, IMInputViewUIAbility.class, null);
            if (iMInputViewUIAbility != null) {
                num = iMInputViewUIAbility.getInputHeight();
            }
        }
        return num != null && num.intValue() > 0;
    }

    /**
     * Does nothing when reply is not enabled. The trailing null with mask 8 leaves the tracker
     * call's fourth parameter at its default.
     */
    private static final void onStickerClicked(ReplyStickerRecommendationHolder replyStickerRecommendationHolder, Message2 message2, View view) {
        Intrinsics.checkNotNullParameter(replyStickerRecommendationHolder, "this$0");
        Intrinsics.checkNotNullParameter(message2, "$message");
        if (replyStickerRecommendationHolder.isReplyEnabled()) {
            ReplyToStickerRecommendationViewModel viewModel = replyStickerRecommendationHolder.viewModel;
            if (viewModel != null) {
                viewModel.clearRecommendation();
            }
            JalteNoTracker jalteNoTracker = JalteNoTracker.INSTANCE;
            JalteNoTracker.reportClickReplyButton$default(jalteNoTracker, replyStickerRecommendationHolder.sessionInfo.getConversationId(), ChatTypeHelper.INSTANCE.getChatTypeName(replyStickerRecommendationHolder.sessionInfo.getSessionType()), jalteNoTracker.classifyStickerType(message2), null, 8, null);
        }
    }

    public static final boolean isVisibleFor(ReplyStickerRecommendationHolder replyStickerRecommendationHolder) {
        return replyStickerRecommendationHolder.isVisibleOnScreen();
    }
    public ReplyStickerRecommendationHolder(View view, ReplyToStickerRecommendationViewModel viewModel, ImConversation imConversation) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(imConversation, "sessionInfo");
        this.itemView = view;
        this.viewModel = viewModel;
        this.sessionInfo = imConversation;
    }

    public final void bind(Message2 message2) {
        Intrinsics.checkNotNullParameter(message2, "message");
        // With the sticker-reverse switch on, bind changes nothing, so any view state from an
        // earlier bind stays as it was.
        if (!StickerReverse.instance.isStickerReverseEnabled()) {
            boolean isFlag509 = MessageExtKt.isFlag509(message2);
            // Inflates at most once per holder, and later binds reuse the cached view. If the stub
            // is not found, the view stays null and the steps below are skipped.
            if (isFlag509 && this.recommendationView == null) {
                ViewStub viewStub = (ViewStub) this.itemView.findViewById(ResourceIds2.replyRecommendationStub);
                this.recommendationView = viewStub != null ? viewStub.inflate() : null;
            }
            View view = this.recommendationView;
            if (view != null) {
                // 0 is VISIBLE and 8 is GONE, so an unflagged message hides a view that was
                // inflated for an earlier message.
                view.setVisibility(isFlag509 ? 0 : 8);
            }
            View view2 = this.recommendationView;
            if (view2 != null) {
                // Set again on every bind so the listener refers to the message bound now, not to
                // one from a recycled item.
                view2.setOnClickListener(clicked -> onStickerClicked(this, message2, clicked));
            }
            if (isFlag509) {
                ReplyToStickerRecommendationViewModel replyToStickerRecommendationViewModel = this.viewModel;
                if (replyToStickerRecommendationViewModel != null) {
                    // Registration and the show report happen on every bind of a flagged message,
                    // so rebinding the same message reports again.
                    replyToStickerRecommendationViewModel.setReplyButtonChecker(this.isVisibleProvider);
                }
                JalteNoTracker jalteNoTracker = JalteNoTracker.INSTANCE;
                JalteNoTracker.reportShowReplyButton$default(jalteNoTracker, this.sessionInfo.getConversationId(), ChatTypeHelper.INSTANCE.getChatTypeName(this.sessionInfo.getSessionType()), jalteNoTracker.classifyStickerType(message2), null, 8, null);
            }
        }
    }

    public final void unbind() {
        View view = this.recommendationView;
        if (view != null) {
            // GONE, the same hidden state that bind uses for unflagged messages.
            view.setVisibility(8);
        }
        ReplyToStickerRecommendationViewModel replyToStickerRecommendationViewModel = this.viewModel;
        if (replyToStickerRecommendationViewModel != null) {
            replyToStickerRecommendationViewModel.removeReplyButtonChecker(this.isVisibleProvider);
        }
    }
}
