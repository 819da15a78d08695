package app.actionsheet;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.Action;
import actionsheet.ReactionPopup;
import app.im.reaction3.MessageReaction;
import app.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The message long-press menu: which actions it offers (setupActions) and the popup that shows
 * them over the chat with the reaction row (show). Action ids are what the menu closes with:
 * reply 0, forward 1, copy 2, more 3, user info 4, save 5, sticker store 6, report 7, close -1
 * (the debug action leaves the menu open). User info reports the message (its listener opens the
 * report), so it reads Report; id 7's listener opens the sticker creation from a video.
 */
public final class PriviDorManager {
    private ReactionPopup.Callback2 listener;
    private final List<Action> actions = new ArrayList<>();
    private ReactionPopup popup;
    private final kotlinx.coroutines.flow.MutableStateFlow<Integer> selectedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public void setListener(ReactionPopup.Callback2 listener) {
        this.listener = listener;
    }

    /** The actions the next menu shows: each shown flag with its action; extraActions go last. */
    public void setupActions(boolean showDebug, View.OnClickListener debug, boolean showDismiss, View.OnClickListener dismiss,
            boolean showCopy, View.OnClickListener copy, boolean showReply, View.OnClickListener reply,
            boolean showForward, View.OnClickListener forward, boolean showMore, View.OnClickListener more,
            boolean showUserInfo, View.OnClickListener userInfo, boolean showSave, View.OnClickListener save,
            boolean showStickerStore, View.OnClickListener stickerStore, boolean showReport, View.OnClickListener report,
            List<Action> extraActions) {
        actions.clear();
        add(showReply, 0, R.string.im_action_reply, reply);
        add(showCopy, 2, R.string.im_action_copy, copy);
        add(showForward, 1, R.string.im_action_forward, forward);
        add(showUserInfo, 4, R.string.im_action_report, userInfo);
        add(showSave, 5, R.string.im_action_save, save);
        add(showStickerStore, 6, R.string.im_action_sticker_store, stickerStore);
        add(showReport, 7, R.string.im_action_report, report);
        add(showMore, 3, R.string.im_action_more, more);
        add(showDebug, -2, R.string.im_action_debug, debug);
        add(showDismiss, -1, R.string.im_action_dismiss, dismiss);
        if (extraActions != null) {
            actions.addAll(extraActions);
        }
    }

    /** setupActions with its defaults: bit 20 of mask leaves out the extra actions. */
    public static void setupActions$default(PriviDorManager menu, boolean showDebug, View.OnClickListener debug, boolean showDismiss,
            View.OnClickListener dismiss, boolean showCopy, View.OnClickListener copy, boolean showReply, View.OnClickListener reply,
            boolean showForward, View.OnClickListener forward, boolean showMore, View.OnClickListener more,
            boolean showUserInfo, View.OnClickListener userInfo, boolean showSave, View.OnClickListener save,
            boolean showStickerStore, View.OnClickListener stickerStore, boolean showReport, View.OnClickListener report,
            List<Action> extraActions, int mask, Object marker) {
        menu.setupActions(showDebug, debug, showDismiss, dismiss, showCopy, copy, showReply, reply, showForward, forward,
                showMore, more, showUserInfo, userInfo, showSave, save, showStickerStore, stickerStore, showReport, report,
                (mask & (1 << 20)) != 0 ? null : extraActions);
    }

    private void add(boolean show, int id, int textRes, View.OnClickListener onClick) {
        if (show && onClick != null) {
            actions.add(new Action(id, textRes, onClick));
        }
    }

    /**
     * Shows the menu over the chat for the pressed message view (anchor): the chat is masked
     * above and below it, the actions open under it (higher where they don't fit), and when
     * reactions are allowed the reaction row opens over it (the message's side: others' on the
     * left). A picked reaction goes to reactionListener; the made popup goes to popupCreated with
     * the actions as text.
     */
    public void show(RecyclerView.ViewHolder holder, View anchor, boolean isTextMessage, Rect visibleRect, int touchSlop,
            List<? extends MessageReaction.BaseReaction> emojiReactions, List<? extends MessageReaction.SelviRioReaction> aiReactions,
            boolean showReactions, boolean isSelf, ReactionSelectListener reactionListener,
            ItemSelectionListener popupCreated, int offset, RecyclerView recyclerView) {
        Context context = anchor.getContext();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int top = Math.max(location[1] + offset, visibleRect != null ? visibleRect.top : 0);
        int bottom = top + anchor.getHeight();
        float density = context.getResources().getDisplayMetrics().density;
        int reactionHeight = (int) (64 * density);
        // The actions (48 dp rows) open under the message, or higher where they would pass the window's bottom edge;
        // the mask below the message stays under it.
        int actionsTop = Math.min(bottom, anchor.getRootView().getHeight() - (int) (actions.size() * 48 * density));
        ReactionPopup shown = new ReactionPopup(context, top, Math.max(0, top - reactionHeight), !isSelf, showReactions, actionsTop);
        ((ViewGroup.MarginLayoutParams) shown.getContentView().findViewById(R.id.mask_view_below_message).getLayoutParams()).topMargin = bottom;
        shown.getActionPowerList().registerCells(ActionCell.class);
        List<ActionItem> items = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Action action : actions) {
            items.add(new ActionItem(action));
            names.append(names.length() > 0 ? "," : "").append(action.getId());
        }
        shown.setActions(items);
        shown.setCallback(listener);
        if (showReactions) {
            RecyclerView reactionList = shown.getReactionRecyclerView();
            reactionList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            reactionList.setAdapter(new EmojiPanelAdapter(emojiReactions, reactionListener));
            RecyclerView stickerList = shown.getSelviRioRecyclerView();
            if (stickerList != null) {
                stickerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                stickerList.setAdapter(new SelvirioPanelAdapter(new ArrayList<MessageReaction.SelviRioReaction>(aiReactions),
                        Collections.emptyList(), reactionListener));
            }
        }
        popup = shown;
        selectedState.setValue(null);
        shown.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        if (popupCreated != null) {
            popupCreated.onItemSelected(shown, names.toString());
        }
    }

    /** show with its defaults: bit 11 of mask gives no offset. */
    public static void show$default(PriviDorManager menu, RecyclerView.ViewHolder holder, View anchor, boolean isTextMessage,
            Rect visibleRect, int touchSlop, List<? extends MessageReaction.BaseReaction> emojiReactions, List<? extends MessageReaction.SelviRioReaction> aiReactions,
            boolean showReactions, boolean isSelf, ReactionSelectListener reactionListener, ItemSelectionListener popupCreated,
            int offset, RecyclerView recyclerView, int mask, Object marker) {
        menu.show(holder, anchor, isTextMessage, visibleRect, touchSlop, emojiReactions, aiReactions, showReactions, isSelf,
                reactionListener, popupCreated, (mask & (1 << 11)) != 0 ? 0 : offset, recyclerView);
    }

    /** The action id last picked (null while the shown menu has none picked yet). */
    public kotlinx.coroutines.flow.StateFlow<Integer> getSelectedState() {
        return selectedState;
    }

    /** Closes the shown menu with the action id (what its listener is told). */
    public void selectPosition(int actionId) {
        selectedState.setValue(actionId);
        if (popup != null && popup.isShowing()) {
            popup.setResultCode(actionId);
            popup.dismiss();
        }
    }
}
